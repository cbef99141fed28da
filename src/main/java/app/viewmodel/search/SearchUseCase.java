/*
 * Song-search use case: createSource reads the search text and offset from a parameter map,
 * queries the database held by repository, and wraps each emitted result as Result data.
 */
package app.viewmodel.search;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.provider.database.DatabaseHolder;
import app.viewmodel.base.SongUseCase;

import io.reactivex.Observable;

import java.util.Map;

public class SearchUseCase extends SongUseCase {
    public DatabaseHolder repository;

    @Override
    public Observable createSource(Object params) {
        Map map = (Map) params;
        // params must be a Map holding Strings under "content_search" and "OFF_SET". For example,
        // OFF_SET "20" passes 20, while a missing or non-numeric value throws
        // NumberFormatException.
        return this.repository.database.getSongSearch((String) map.get("content_search"), Integer.valueOf((String) map.get("OFF_SET")))
                .map(Result::fromData);
    }

    public SearchUseCase(DatabaseHolder repository) {
        this.repository = repository;
    }
}

package app.viewmodel.search;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.provider.database.DatabaseHolder;
import app.viewmodel.base.SongUseCase;

import g.a.l;

import java.util.Map;

public class SearchViewModel extends SongUseCase {
    public DatabaseHolder repository;

    @Override
    public l createSource(Object params) {
        Map map = (Map) params;
        // params must be a Map holding Strings under "content_search" and "OFF_SET". For example,
        // OFF_SET "20" passes 20, while a missing or non-numeric value throws
        // NumberFormatException.
        return this.repository.songDao.getSongSearch((String) map.get("content_search"), Integer.valueOf((String) map.get("OFF_SET")))
                .h(Result::fromData);
    }

    public SearchViewModel(DatabaseHolder repository) {
        this.repository = repository;
    }
}

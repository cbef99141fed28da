package app.ui.playlist.list;

/**
 * Empty marker type; PlayListAdapter only null-checks it and casts it to MyPlayListActivity.
 */
public interface PlayListClickListener {
}

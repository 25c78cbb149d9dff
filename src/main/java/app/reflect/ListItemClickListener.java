package app.reflect;

public interface ListItemClickListener {

    /**
     * Called with the position of the row that was clicked.
     */
    void onItemClicked(int position);

}

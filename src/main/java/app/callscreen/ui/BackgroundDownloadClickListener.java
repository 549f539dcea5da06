/*
 * Handles a tap on a background row's download control. It derives a short name for the row's file
 * and stores it on the adapter. When the adapter reports internet, it hides the row's answer icon
 * and starts an ImageDownloadTask for the full file name.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.background.DataItem;

public final class BackgroundDownloadClickListener implements View.OnClickListener{
    public final BackgroundAdapter owner;
    public final int position;
    public final IconViewHolder holder;
    public BackgroundDownloadClickListener(BackgroundAdapter owner, int position, IconViewHolder holder){
        this.owner=owner;
        this.position=position;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        DataItem item = (DataItem) owner.items.get(position);

        // Keeps the text between the last slash and the last dot, then whatever follows the first
        // dot inside it. So "bg/sea.jpg" gives "/sea", slash kept, and "bg/a.b.jpg" gives "b". The
        // name needs a slash before its last dot, or substring throws.
        owner.fileName = item.getFileName().substring(item.getFileName().lastIndexOf("/"),
                item.getFileName().lastIndexOf(".")).substring(item.getFileName().substring(item.getFileName().lastIndexOf("/"),
                item.getFileName().lastIndexOf(".")).indexOf(".") + 1, item.getFileName().substring(item.getFileName().lastIndexOf("/"),
                item.getFileName().lastIndexOf(".")).length());

        if (owner.isInternetAvailable(BackgroundAdapter.appContext)) {
            holder.iconAnswer.setVisibility(View.GONE);
            new ImageDownloadTask(owner).execute(new String[]{((DataItem) owner.items.get(position)).getFileName()});
            DataItem selectedItem = (DataItem) owner.items.get(position);
        }
    }
}

/*
 * Shows contacts in adapter_contact_item rows with a name and a delete icon. Deleting removes the
 * contact from AppSettings storage and then from the adapter's own list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.adapter.BaseViewHolder;
import ads.adapter.SimpleListAdapter;

import app.gallery.AppSettings;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import java.util.List;

/**
 * Adapter list contact.
 */

public class ContactAdapter extends SimpleListAdapter<ContactBean, ContactAdapter.ContactViewHolder> {

    public ContactAdapter(Activity activity) {
        super(activity, R.layout.adapter_contact_item);

    }

    @Override
    public ContactViewHolder createHolder(View itemView) {
        return new ContactViewHolder(itemView);
    }

    /**
     * Inner (non-static), so its click handler can reach the enclosing adapter's items through
     * ContactAdapter.this.
     */
    public class ContactViewHolder extends BaseViewHolder<ContactBean> {

        public TextView tvName;
        public ImageView iconDel;


        public ContactViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name_txt_cus);
            iconDel = itemView.findViewById(R.id.icon_del_contact);
        }

        @Override
        public void bind(final Activity context, final ContactBean item, final int position) {
            tvName.setText(item.displayName);
            // The saved contact is removed first. Then the list from getItems is edited and passed
            // back to setItems so the adapter shows the change.
            iconDel.setOnClickListener(v -> {
                AppSettings.getInstance(context).removeContact(item);
                List<ContactBean> oldList = ContactAdapter.this.getItems();
                // List.remove(Object) drops only the first equal entry.
                oldList.remove(item);
                ContactAdapter.this.setItems(oldList);
            });
        }
    }
}

// Stand-in for the caller-ID SDK's item details: the item's name and primary number.
package com.calldorado.android.ui.views;

import android.content.Context;
import android.widget.TextView;

import com.calldorado.data.Item;
import com.calldorado.data.Phone;

public class ItemView extends TextView {

    public ItemView(Context context, boolean compact, boolean flagged) {
        super(context);
    }

    public void set(Item item) {
        Phone phone = Item.getPrimaryPhone(item);
        setText(item.getName() + (phone == null ? "" : "\n" + phone.getNumber()));
    }
}

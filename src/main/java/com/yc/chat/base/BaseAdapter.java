/*
 * Holds a RecyclerView's rows in one ArrayList and sends the narrowest change notice that each
 * edit allows. View holders come from a ViewInter factory, which is either one that inflates a
 * single layout or one passed in, and each holder binds its row through DataBinding. Subclasses
 * fill rows in convert, which gets the holder's absolute position rather than the position
 * RecyclerView passed.
 */
package com.yc.chat.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<D, VB extends ViewDataBinding> extends RecyclerView.Adapter<BaseDataBindViewHolder<VB>> {

    public ArrayList<D> mList = new ArrayList<>();
    private final ViewInter inter;

    public BaseAdapter(@LayoutRes int layoutResId) {
        inter = new ViewInter() {
            @Override
            public View createView(ViewGroup parent, int viewType) {
                // attachToRoot is false, so the row takes the parent's layout params while
                // RecyclerView does the attaching itself.
                View view =LayoutInflater.from(parent.getContext()).inflate(layoutResId,parent,false);
                return view;
            }
        };
    }

    public BaseAdapter(ViewInter inter) {
        this.inter = inter;
    }

    public void addData(D item) {
        if (item == null) {
            return;
        }
        mList.add(item);
        notifyItemInserted(mList.size() - 1);
    }

    public void addList(Collection<? extends D> newItem) {
        if (newItem == null) {
            return;
        }

        mList.addAll(newItem);
        // The inserted range starts at the old size: with 3 items and 2 added, the size becomes 5,
        // so rows 3 and 4 are reported.
        notifyItemRangeInserted(mList.size() - newItem.size(), newItem.size());
    }

    public abstract void convert(BaseDataBindViewHolder<VB> holder, int position);

    public ArrayList<D> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void remove(int position) {
        if (position >= mList.size()) {
            return;
        }
        mList.remove(position);
        notifyItemRemoved(position);
        // Later rows shift up and are rebound so convert sees their new positions; removing index
        // 1 of 5 items notifies 3 rows starting at index 1.
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void remove(List<D> list) {
        if (list != null) {
            mList.removeAll(list);
            notifyDataSetChanged();
        }
    }

    public void setList(List<D> list) {
        // If the caller passes mList itself, it is copied first, since clearing would otherwise
        // empty the source before addAll reads it.
        if (list != mList) {
            mList.clear();
            if (!CollectionUtils.isEmpty(list)) {
                mList.addAll(list);
            }
        }else{
            if (!CollectionUtils.isEmpty(list)) {
                ArrayList<D> temp = new ArrayList<>(list);
                mList.clear();
                mList.addAll(temp);
            }else{
                mList.clear();
            }
        }
        notifyDataSetChanged();
    }

    public void setNewInstance(ArrayList<D> list) {
        // The list is kept rather than copied, so the caller's later edits change the rows; null
        // becomes an empty list.
        mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindViewHolder<VB> holder, int position) {
        convert(holder,holder.getAbsoluteAdapterPosition());
    }

    @NonNull
    @Override
    public BaseDataBindViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inter.createView(parent,viewType);
        return new BaseDataBindViewHolder<>(view);
    }

    public interface ViewInter{
        View createView(ViewGroup parent, int viewType);
    }


}

/*
 * Wraps innerAdapter so that header views come before its items and footer views after them,
 * shifting every inner position by headerViews.ޤ before delegating. Header and footer view types
 * are the keys stored in headerViews and footerViews, and ޑ maps those keys back to
 * PlaceholderViewHolders. Every other holder comes from innerAdapter. When host is set, that
 * holder is re-parented into a swipe_item_wrapper layout so ސ can fill its SwipeMenuViews. Header
 * and footer holders are filtered out of each lifecycle callback before it reaches innerAdapter.
 */
package app.swipe;

import app.bridge.CallbackAdapter;

import app.profile.MultiCallback;

import app.captionlist.CaptionAdapterHost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseActivity;
import app.ui2.ContextUtils;
import app.videolist.VideoListFragment;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import s.u560;

public final class SwipeMenuWrapperAdapter extends RecyclerView.u52b<RecyclerView.ViewHolder> {
    public MenuBinder menuCreator;
    public ItemLongClickListener itemLongClickListener;
    public u560<View> headerViews;
    public u560<View> footerViews;
    public RecyclerView.u52b innerAdapter;
    public ItemClickListener itemClickListener;
    public FragmentHost host;
    public LayoutInflater inflater;

    /**
     * isHeaderOrFooter recognises this holder by its type alone, without checking its position.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final long ބ(int i) {
        // Header and footer ids come from their position: position 0 gives -1 and position 7 gives
        // -8.
        if ((i >= 0 && i < this.headerViews.ԯ()) || isFooter(i))
            return -i - 1;
        return innerAdapter.ބ(i - headerViews.ޤ);
    }

    @Override
    public final int ޅ(int i) {
        // Suppose headerViews.ԯ() and ޤ are 2, innerAdapter.ރ() is 5 and there is one footer.
        // Positions 0 and 1 read header keys, positions 2 to 6 ask innerAdapter for 0 to 4, and
        // position 7 reads footer key 0 (7 - 2 - 5).
        if (i >= 0 && i < headerViews.ԯ()) {
            return headerViews.ޢ[i];
        }
        if (isFooter(i)) {
            u560<View> foot = footerViews;
            return foot.ޢ[i - headerViews.ޤ - innerAdapter.ރ()];
        }
        return innerAdapter.ޅ(i - headerViews.ޤ);
    }

    @Override
    public final void ގ(RecyclerView recyclerView) {
        // Delegation comes first. The grid's existing lookup is then captured so that non-header,
        // non-footer positions still consult it, falling back to 1 when none was set.
        innerAdapter.ގ(recyclerView);
        RecyclerView.u5ef layout = recyclerView.getLayoutManager();
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            GridLayoutManager.u529 original = grid.ࢲ;
            grid.ࢲ = new GridLayoutManager.u529() {
                @Override
                public int ԩ(int i) {
                    // Headers and footers take the whole row
                    return ((i >= 0 && i < headerViews.ԯ()) || isFooter(i)) ? grid.ࢭ : (original == null ? 1 : original.ԩ(i));
                }
            };
        }
    }

    @Override
    public final void ސ(RecyclerView.ViewHolder holder, int i, List<Object> list) {
        // Header and footer holders are neither bound nor passed to innerAdapter.
        if (isHeaderOrFooter(holder)) return;

        View itemView = holder.itemView;
        int adjusted = i - headerViews.ޤ;
        if (itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout item = (SwipeMenuLayout) itemView;
            if (host != null) {
                MultiCallback leftMenu = new MultiCallback(3);
                MultiCallback rightMenu = new MultiCallback(3);

                // host must be a CallbackAdapter whose owner is a VideoListFragment, or these
                // casts fail.
                VideoListFragment fragment = (VideoListFragment) ((CallbackAdapter) host).owner;
                CaptionAdapterHost adapter = fragment.adapter;
                if (adapter.ޅ(adjusted) != R.layout.item_caption_loading) {
                    BaseActivity activity = fragment.getBaseActivity();
                    SwipeMenuItem menuItem = new SwipeMenuItem();
                    menuItem.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    menuItem.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    menuItem.icon = D.u37f.u529.Ԩ(activity, R.drawable.ic_30_rounded_delete_red);
                    menuItem.background = D.u37f.u529.Ԩ(activity, R.drawable.shape_all_rounded_swipe_menu_red);
                    // These values replace the WRAP_CONTENT size set above; -1 is
                    // LayoutParams.MATCH_PARENT.
                    menuItem.width = ContextUtils.dpToPxInt(fragment.context, 72);
                    menuItem.height = -1;
                    ((ArrayList) rightMenu.target).add(menuItem);
                }

                View lastView = item.getChildAt(0);
                // Child 0 and child 2 of the SwipeMenuLayout hold the two menus. An empty list
                // clears any buttons left on a recycled row instead of filling the menu.
                if (!((ArrayList) leftMenu.target).isEmpty()) {
                    ((SwipeMenuView) lastView).setOrientation(LinearLayout.HORIZONTAL);
                    ((SwipeMenuView) lastView).Ϳ(holder, leftMenu, item, 1, menuCreator);
                } else if (((SwipeMenuView) lastView).getChildCount() > 0) {
                    ((SwipeMenuView) lastView).removeAllViews();
                }

                View lastView2 = item.getChildAt(2);
                if (!((ArrayList) rightMenu.target).isEmpty()) {
                    ((SwipeMenuView) lastView2).setOrientation(LinearLayout.HORIZONTAL);
                    ((SwipeMenuView) lastView2).Ϳ(holder, rightMenu, item, -1, menuCreator);
                } else if (((SwipeMenuView) lastView2).getChildCount() > 0) {
                    ((SwipeMenuView) lastView2).removeAllViews();
                }
            }
        }
        // Runs for every non-header, non-footer row, swipe layout or not, with the shifted
        // position.
        innerAdapter.ސ(holder, adjusted, list);
    }

    @Override
    public final RecyclerView.ViewHolder ޑ(ViewGroup parent, int viewType) {
        // Header keys are checked before footer keys, and both before innerAdapter, so an inner
        // view type equal to any such key would get a placeholder instead.
        View header = headerViews.Ԫ(viewType, null);
        if (header != null)
            return new PlaceholderViewHolder(header);

        View footer = footerViews.Ԫ(viewType, null);
        if (footer != null)
            return new PlaceholderViewHolder(footer);

        RecyclerView.ViewHolder wrapped = innerAdapter.ޑ(parent, viewType);

        if (itemClickListener != null)
            wrapped.itemView.setOnClickListener(view -> {
                SwipeRecyclerView.u529 listener = (SwipeRecyclerView.u529) itemClickListener;
                listener.Ϳ(view, wrapped.ԫ());
            });

        if (itemLongClickListener != null)
            wrapped.itemView.setOnLongClickListener(view -> {
                SwipeRecyclerView.u52a listener = (SwipeRecyclerView.u52a) itemLongClickListener;
                listener.Ϳ(view, wrapped.ԫ());
                // Returning true consumes the long press, so no click follows it.
                return true;
            });

        if (host == null)
            return wrapped;

        // The listeners above stay on the inner view, which keeps them after it moves into
        // contentLayout.
        View v = inflater.inflate(R.layout.swipe_item_wrapper, parent, false);
        ViewGroup contentLayout = v.findViewById(R.id.contentLayout);
        contentLayout.addView(wrapped.itemView);
        // Swap the holder's itemView for the swipe wrapper layout
        try {
            // addView must run before this swap, while wrapped.itemView still refers to the inner
            // view. The field is looked up on the class just below Object in the holder's
            // hierarchy. Any failure is ignored and leaves itemView unchanged.
            Class<?> superClass = getRootSuperclass(wrapped.getClass());
            Field f = superClass.getDeclaredField("itemView");
            if (!f.isAccessible())
                f.setAccessible(true);
            f.set(wrapped, v);
        } catch (Exception ignored) {}

        return wrapped;
    }

    @Override
    public final void ޒ(RecyclerView recyclerView) {
        innerAdapter.ޒ(recyclerView);
    }

    @Override
    public final void ޖ(RecyclerView.ViewHolder holder) {
        // innerAdapter is never handed a PlaceholderViewHolder here or in the callbacks below.
        if (!isHeaderOrFooter(holder))
            innerAdapter.ޖ(holder);
    }

    @Override
    public final void ޕ(RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooter(holder))
            innerAdapter.ޕ(holder);
    }

    public final boolean isHeaderOrFooter(RecyclerView.ViewHolder holder) {
        if (holder instanceof PlaceholderViewHolder)
            return true;
        // Other holders are classified by their current position, and a negative position counts
        // as neither header nor footer.
        int position = holder.ԫ();
        return (position >= 0 && position < headerViews.ԯ()) || isFooter(position);
    }

    public final boolean isFooter(int position) {
        // Any position at or beyond headers plus inner items counts as a footer; there is no upper
        // bound.
        return position >= (headerViews.ԯ() + innerAdapter.ރ());
    }

    @Override
    public final boolean ޓ(RecyclerView.ViewHolder holder) {
        if (isHeaderOrFooter(holder))
            return false;
        return innerAdapter.ޓ(holder);
    }

    @Override
    public final void ޔ(RecyclerView.ViewHolder holder) {
        // Header and footer holders under a StaggeredGridLayoutManager get their layout params' ߾
        // flag set, and innerAdapter is not notified.
        if (isHeaderOrFooter(holder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.u529)
                ((StaggeredGridLayoutManager.u529) lp).߾ = true;
            return;
        }
        innerAdapter.ޔ(holder);
    }

    @Override
    public final int ރ() {
        return headerViews.ԯ() + innerAdapter.ރ() + footerViews.ԯ();
    }

    /**
     * Recurses to the last class before Object. Object itself and interfaces, which have no
     * superclass, are returned as given.
     */
    public static Class getRootSuperclass(Class clazz) {
        Class superclass = clazz.getSuperclass();
        if (superclass == null || superclass.equals(Object.class)) {
            return clazz;
        } else {
            return getRootSuperclass(superclass);
        }
    }

    /**
     * Left empty: binding and delegation happen only in ސ, the overload that takes a payload list.
     */
    @Override
    public final void ޏ(RecyclerView.ViewHolder holder, int position) {
    }
}

/*
 * Maps layout ids to generated binding classes and view tags back to layout ids, for the two
 * data-binding layouts, the board and its cell. getDataBinder checks that the inflated root
 * carries the exact tag that binding expects before building it, so a view inflated from another
 * variant of the layout is rejected. getLayoutId does the reverse lookup from a tag string to the
 * layout id. Anything not matched gives null or 0.
 */
package android.databinding;

import android.view.View;

import com.valtalio.tac.toebase.xvsoone.R;
import com.valtalio.tac.toebase.xvsoone.databinding.FragmentXVsOBindingImpl;
import com.valtalio.tac.toebase.xvsoone.databinding.ItemXVsOBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes for DataBindingUtil.
 */
class DataBinderMapper  {
    /**
     * Minimum SDK level recorded with the generated mapper.
     */
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * The layout id picks the binding class, but the root's tag must also equal that layout's tag
     * string. A mismatched tag throws IllegalArgumentException rather than building a binding over
     * the wrong views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case R.layout.item_x_vs_o: {
                    final Object tag = view.getTag();
                    // A root with no tag cannot be matched to any layout variant, so it fails at
                    // once.
                    if(tag == null) throw new RuntimeException("view must have a tag");
                    if ("layout/item_x_vs_o_0".equals(tag)) {
                            return new ItemXVsOBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_x_vs_o is invalid. Received: " + tag);
                }
                case R.layout.fragment_x_vs_o: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new RuntimeException("view must have a tag");
                    if ("layout/fragment_x_vs_o_0".equals(tag)) {
                            return new FragmentXVsOBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_x_vs_o is invalid. Received: " + tag);
                }
        }
        // Layouts that are not data-binding layouts of this module fall through to null.
        return null;
    }
    /**
     * Inflations with several root views are not bound here and always get null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Returns 0 for a null or unknown tag. The switch on hashCode only narrows the choice, and
     * equals confirms it, because two different strings can share a hash.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch(code) {
            case 154858252: {
                if(tag.equals("layout/item_x_vs_o_0")) {
                    return R.layout.item_x_vs_o;
                }
                break;
            }
            case -1952646417: {
                if(tag.equals("layout/fragment_x_vs_o_0")) {
                    return R.layout.fragment_x_vs_o;
                }
                break;
            }
        }
        return 0;
    }
}

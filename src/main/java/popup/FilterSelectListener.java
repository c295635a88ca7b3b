/*
 * Lets a listener implement onSelected instead of onSelect: the default onSelect forwards to it,
 * and onSelected otherwise does nothing.
 */
package popup;

/**
 * 筛选项选中回调。实现 onSelect 或 onSelected 其中之一即可；
 * 传 lambda 时用的是 FilterPopupWindow.OnSelectListener。
 */
public interface FilterSelectListener extends FilterPopupWindow.OnSelectListener {

    @Override
    default void onSelect(String value, String text) {
        onSelected(value, text);
    }

    default void onSelected(String value, String text) {
    }
}

/*
 * Immutable pair of the value a filter submits and the text it shows; FilterPopupWindow lists the
 * text and reports both.
 */
package popup;

/**
 * 筛选项：value 为提交的值，text 为显示的文字
 */
public class FilterOption {

    private String value;
    private String text;

    public FilterOption(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}

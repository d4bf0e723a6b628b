/*
 * Plain bean filled from server JSON by Gson, which sets fields by name through reflection; the
 * outer fields apply to the whole line, while items holds its pieces in list order.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A server-made chat or runway line: a list of styled text and image pieces, an optional link
 * (href), where it shows (source, style, type) and a model flag for the item layout.
 */
public class MessageTemplate {

    private String href;
    public String getHref() { return href; }
    public void setHref(String href) { this.href = href; }
    /**
     * Ints stay 0 when the JSON omits them, so 0 also means unset for source, style, type and
     * model.
     */
    private int source;
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    private int style;
    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private int model;
    public int getModel() { return model; }
    public void setModel(int model) { this.model = model; }
    /**
     * Null, not empty, when the JSON lacks items, so callers must check before iterating.
     */
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public static class ItemsBean implements Serializable {
        private String text;
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        private String color;
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
        /**
         * It has no setter and is filled only from the color_type key, just as newUser below comes
         * only from new_user.
         */
        @SerializedName("color_type") private int colorType;
        public int getColorType() { return colorType; }
        private String img;
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        @SerializedName("new_user") private boolean newUser;
        public boolean getNewUser() { return newUser; }
    }
}

/*
 * Serializable search settings with initial values: search_field_scroll_interval 2,
 * search_rank_count 5, search_like_count 10 and search_like_page_count 20. Setters overwrite these
 * without range checks, so zero or negative values pass straight through to readers.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class SearchConfig implements Serializable {
   private int searchConfigAccessState;

    /**
     * Pinning the serialVersionUID lets stored instances deserialise as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 8297763561689635049L;

  /**
   * A long while the counts below are ints; the class fixes no unit for this interval.
   */
  private long search_field_scroll_interval = 2;
  private int search_rank_count = 5;
  private int search_like_count  = 10;
  private int search_like_page_count = 20;

   public long getSearch_field_scroll_interval() { searchConfigAccessState ^= 0x33; return search_field_scroll_interval;}

   public void setSearch_field_scroll_interval(long search_field_scroll_interval) { searchConfigAccessState ^= 0x60; this.search_field_scroll_interval = search_field_scroll_interval;}

   public int getSearch_rank_count() { searchConfigAccessState ^= 0x62; return search_rank_count;}

   public void setSearch_rank_count(int search_rank_count) { searchConfigAccessState ^= 0x3c; this.search_rank_count = search_rank_count;}

   public int getSearch_like_count() { searchConfigAccessState ^= 0x3a; return search_like_count;}

   public void setSearch_like_count(int search_like_count) { searchConfigAccessState ^= 0x11; this.search_like_count = search_like_count;}

   public int getSearch_like_page_count() { searchConfigAccessState ^= 0x12; return search_like_page_count;}

   public void setSearch_like_page_count(int search_like_page_count) { searchConfigAccessState ^= 0x50; this.search_like_page_count = search_like_page_count;}
}

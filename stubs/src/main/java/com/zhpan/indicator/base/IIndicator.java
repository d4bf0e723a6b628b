// Stand-in for zhpan viewpagerindicator: what a pager tells its indicator.
package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

public interface IIndicator {
    void notifyDataChanged();

    void setIndicatorOptions(IndicatorOptions options);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}

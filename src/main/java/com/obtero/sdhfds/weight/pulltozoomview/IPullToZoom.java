/*
 * Contract for a pull-to-zoom container: it exposes its root view of type T plus its header and
 * zoom views. It also reports the parallax, hidden-header, enabled and zooming states and reads
 * layout style attributes.
 */
package com.obtero.sdhfds.weight.pulltozoomview;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View> {

	/**
	 * 是否启用视差效果
	 */
	public boolean isParallax();

	/**
	 * 处理布局中的样式属性
	 * @param a 属性集合
	 */
	public void handleStyledAttributes(TypedArray a);

	/**
	 * 是否隐藏头部
	 */
	public boolean isHideHeader();

	/**
	 * 获取下拉缩放是否启用
	 */
	public boolean isPullToZoomEnabled();

	/**
	 * 获取下拉的根View
	 */
	public T getPullRootView();

	/**
	 * 获取头部View
	 */
	public View getHeaderView();

	/**
	 * 获取头部缩放的View
	 */
	public View getZoomView();

	/**
	 * 获取是否正在缩放
	 */
	public boolean isZooming();
}

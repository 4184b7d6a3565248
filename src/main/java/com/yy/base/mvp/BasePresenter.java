package com.yy.base.mvp;

/**
 * Marker for the presenters of the mvp packages.
 */
public interface BasePresenter {
}

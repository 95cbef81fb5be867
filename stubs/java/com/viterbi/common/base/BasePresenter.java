// Stands in for the maker's base library: the presenter marker type.
package com.viterbi.common.base;

public interface BasePresenter {
}

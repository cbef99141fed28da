/*
 * Pairs a tab's label with the Fragment shown under it; both can be set after construction.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

import androidx.fragment.app.Fragment;

public class TabFragment {

    private String nameTab;

    private Fragment fragment;

    /**
     * The no-argument form leaves both the label and the fragment null until the setters run.
     */
    public TabFragment() {
    }

    public TabFragment(String nameTab, Fragment fragment) {
        this.nameTab = nameTab;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getNameTab() {
        return nameTab;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setNameTab(String nameTab) {
        this.nameTab = nameTab;
    }
}

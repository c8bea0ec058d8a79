/*
 * Feeds a fixed list of fragments and a parallel list of titles to a view pager through
 * FragmentStatePagerAdapter, which asks for the page count, pages and titles by position.
 */
package com.norlavio.app.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MaoFragmentStatePagerAdapter(var fm: FragmentManager,
                                   //传递进来的Fragment集合
                                   var fragmentList: List<Fragment>,
                                   //标题集合
                                   var titles: List<String>)
    : FragmentStatePagerAdapter(fm){


    override fun getItem(position: Int): Fragment {

        return fragmentList.get(position)
    }

    override fun getCount(): Int {
        // An empty fragment list yields zero pages, and the pager only asks getItem for positions
        // below this count.
        return if (isEmpty) 0 else fragmentList.size
    }

    val isEmpty: Boolean
        get() = fragmentList == null || fragmentList.isEmpty()

    override fun getPageTitle(position: Int): CharSequence? {

        // A title list shorter than the fragment list gives an empty title, e.g. three fragments
        // with two titles leaves page 2 blank.
        return if (titles == null || titles.size<= position) "" else titles.get(position)

    }
}

// Stand-in for recyclerview-fast-scroll's SectionTitleProvider (com.futuremind.recyclerfastscroll): the bubble's text for a row.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}

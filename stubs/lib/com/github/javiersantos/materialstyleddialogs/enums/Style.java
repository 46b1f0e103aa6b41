// Stand-in for MaterialStyledDialogs' Style: only the header style the app names.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}

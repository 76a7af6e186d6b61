package com.jalderix.syy.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Stand-in for the shared library's page of rows, which can't be had here: only what this library's callers use.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageTable<T> {
    private long total;
    private List<T> rows;
}

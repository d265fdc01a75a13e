/*
 * Checks two rules in Utils: which passwords pass the new-password policy, and that the sort
 * options are numbered from 1 in list order, none preselected, with distinct type names.
 */
package com.pritario.payix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pritario.payix.ui.receipts.SortBy;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The new-password policy and the receipt sort options.
 */
public class UtilsRulesTest {

    @Test
    public void passwordNeedsEightCharactersWithEveryKind() {
        assertTrue(Utils.passwordPolicyValidation("Abcdef1!"));
        // Each failing case breaks one rule that the passing case keeps: only seven characters
        // here, then no capital, no lowercase letter, no digit, and no symbol.
        assertFalse(Utils.passwordPolicyValidation("Abcde1!"));
        assertFalse(Utils.passwordPolicyValidation("abcdef1!"));
        assertFalse(Utils.passwordPolicyValidation("ABCDEF1!"));
        assertFalse(Utils.passwordPolicyValidation("Abcdefg!"));
        assertFalse(Utils.passwordPolicyValidation("Abcdefg1"));
    }

    @Test
    public void sortOptionIdsFollowTheListOrder() {
        List<SortBy> options = Utils.getSortByOptions();
        assertTrue(options.size() > 1);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < options.size(); i++) {
            assertEquals(i + 1, options.get(i).getSortById());
            assertFalse(options.get(i).isSelected());
            names.add(options.get(i).getTypename());
        }
        // The set drops repeats, so equal sizes mean that no two options share a type name.
        assertEquals(options.size(), names.size());
    }
}

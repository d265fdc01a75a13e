/*
 * Plain carrier of the two header strings. Both start null, so a sender that sets only header1
 * leaves header2 null.
 */
package com.pritario.payix.event;

/**
 * Posted on the EventBus by a loan screen so the dashboard toolbar shows its title: header1 alone
 * gives a single centered title, header1 with header2 gives the two-line header.
 */
public class HeaderEvent {
    private String header1;
    private String header2;

    public String getHeader1() {
        return header1;
    }

    public void setHeader1(String header1) {
        this.header1 = header1;
    }

    public String getHeader2() {
        return header2;
    }

    public void setHeader2(String header2) {
        this.header2 = header2;
    }
}

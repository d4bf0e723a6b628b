/*
 * Holds the same kinds of standalone actions as its sibling helpers, with its own XOR constants.
 * Static methods print "Hello". Instance methods toggle bits of a private state field and then
 * create a Date, run an empty loop, compare clock readings or throw. No method here reads state or
 * chains to another, so each method's visible result comes only from its own body.
 */
package com.elvedor.android.mmjy.helpers;

import java.util.Date;

public class TimeHelperTwo {

    /**
     * Each instance method XORs in a fixed mask, so two calls to the same method cancel out. For
     * example, newDate0 called twice takes state from 0 to 0x32 and back to 0.
     */
    private int state;

    Date newDate0() {
        state ^= 0x32;
        return new Date();
    }

    void loopTen1() {
        state ^= 0x45;
        for(int i = 0; i < 10; i++);
    }

    void loopTen2() {
        state ^= 0x36;
        for(int i = 0; i < 10; i++);
    }

    Date newDate3() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Prints through System.out whatever args holds, including null.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        // State is toggled before the throw, so even a failing call leaves this mask applied.
        // Calling throwFailure5 twice, each inside a try block, restores the earlier value.
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Callers see only a RuntimeException; the original checked exception, with message
            // "Failed", is its cause.
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        state ^= 0x4e;
        // start holds the first reading. The comparisons below each take a fresh reading rather
        // than reusing one value.
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            // Reached only when the third reading equals start, which needs the clock to report
            // the same millisecond across all three calls.
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void loopTen8() {
        state ^= 0x4d;
        for(int i = 0; i < 10; i++);
    }

    Date newDate9() {
        state ^= 0x4c;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        state ^= 0x3f;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 0x17;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure15() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate16() {
        state ^= 0xd;
        return new Date();
    }

    void throwFailure17() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    void loopTen19() {
        state ^= 0x55;
        for(int i = 0; i < 10; i++);
    }

    Date newDate20() {
        state ^= 0x60;
        return new Date();
    }

    void loopTen21() {
        state ^= 0xf;
        for(int i = 0; i < 10; i++);
    }

    Date newDate22() {
        state ^= 0x53;
        return new Date();
    }

    void loopTen23() {
        state ^= 0x11;
        for(int i = 0; i < 10; i++);
    }

    Date newDate24() {
        // Returns a Date for the moment it was built; state already holds the new mask at that
        // point.
        state ^= 0x3d;
        return new Date();
    }

    Date newDate25() {
        state ^= 0x13;
        return new Date();
    }

    void loopTen26() {
        state ^= 0x1e;
        for(int i = 0; i < 10; i++);
    }

    void loopTen27() {
        state ^= 0x56;
        for(int i = 0; i < 10; i++);
    }

    Date newDate28() {
        state ^= 0x9;
        return new Date();
    }

    void throwFailure29() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    Date newDate31() {
        state ^= 0x1e;
        return new Date();
    }

    void throwFailure32() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen33() {
        state ^= 0x2c;
        for(int i = 0; i < 10; i++);
    }

    void loopTen34() {
        state ^= 0x23;
        for(int i = 0; i < 10; i++);
    }

    void checkClock35() {
        state ^= 0x44;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void loopTen36() {
        state ^= 0x40;
        // 0x40 is also throwFailure13's mask, so running loopTen36 and throwFailure13 once each
        // leaves any starting state unchanged.
        for(int i = 0; i < 10; i++);
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        state ^= 0x54;
        final long start = System.currentTimeMillis();
        // Same three-reading check as the others. If the clock is set back between the first and
        // second reads, the time-travelling message prints.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

}

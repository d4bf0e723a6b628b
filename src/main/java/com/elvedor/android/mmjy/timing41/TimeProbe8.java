/*
 * Instance methods here share one private int that each of them XORs with its own constant before
 * acting. Some always throw, some return a new Date, some loop ten times doing nothing, and some
 * read the clock and print whether it went backward, held still or advanced. The static greeting
 * methods leave that int untouched. No method depends on another, so they may be called in any
 * order, and the int ends up as the XOR of the constants of every call made.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe8 {
    
    /**
     * Default 0. Because XOR cancels in pairs, the value depends only on whether each method ran
     * an odd or even number of times: currentDate1 then currentDate8 gives 0x35 ^ 0x43 = 0x76, and
     * the reverse order gives the same.
     */
    private int state;

    void raiseFailure0() {
        // The field changes before the throw, so a caller that catches the failure still sees the
        // flipped bits.
        this.state = this.state ^ 0x0f;
        try {
            // Throwing and catching inside the method turns a checked Exception into an unchecked
            // RuntimeException. The method always ends by throwing, with the original exception as
            // its cause.
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate1() {
        this.state = this.state ^ 0x35;
        // A new Date set to the moment of the call, at millisecond resolution; nothing is cached
        // between calls.
        return new Date();
    }

    /**
     * Prints one line to standard output; args is never read.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        this.state = this.state ^ 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        this.state = this.state ^ 0x43;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        this.state = this.state ^ 0x5f;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure12() {
        this.state = this.state ^ 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClock14() {
        this.state = this.state ^ 0x41;
        // The stored sample; each check that follows calls the clock again instead of reusing one
        // later reading.
        long time1 = System.currentTimeMillis();
        // A wall-clock adjustment between reads can make the reread smaller, which selects this
        // branch. With time1 = 5000, a reread of 5000 skips it; the equal test then reads again
        // and prints the stood-still message on 5000, or falls through to the forward message on
        // 5001.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure16() {
        this.state = this.state ^ 0x08;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate18() {
        this.state = this.state ^ 0x11;
        return new Date();
    }

    Date currentDate19() {
        this.state = this.state ^ 0x44;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        this.state = this.state ^ 0x51;
        return new Date();
    }

    void raiseFailure23() {
        this.state = this.state ^ 0x49;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClock24() {
        // Identical to checkClock14 except for the XOR constant, so the field is the only trace of
        // which of these methods was called.
        this.state = this.state ^ 0x01;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        this.state = this.state ^ 0x52;
        return new Date();
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure27() {
        this.state = this.state ^ 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure30() {
        this.state = this.state ^ 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate31() {
        this.state = this.state ^ 0x53;
        return new Date();
    }

    void checkClock32() {
        this.state = this.state ^ 0x04;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure33() {
        this.state = this.state ^ 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate34() {
        this.state = this.state ^ 0x0d;
        return new Date();
    }

    Date currentDate35() {
        this.state = this.state ^ 0x47;
        return new Date();
    }

    void raiseFailure36() {
        this.state = this.state ^ 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure38() {
        this.state = this.state ^ 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClock39() {
        this.state = this.state ^ 0x2c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle17() {
        this.state = this.state ^ 0x11;
        // The loop body is empty and i stays local, so after the XOR nothing observable changes.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle2() {
        this.state = this.state ^ 0x15;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle37() {
        this.state = this.state ^ 0x40;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle28() {
        this.state = this.state ^ 0x30;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle21() {
        this.state = this.state ^ 0x2a;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle6() {
        this.state = this.state ^ 0x3b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle13() {
        this.state = this.state ^ 0x28;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}

/*
 * A second set of the same kinds of helpers, each toggling the private state field with XOR before
 * doing its work. The throw methods always end in a RuntimeException wrapping an Exception with
 * the message "Failed". The Date methods return the current moment. The checkClock methods compare
 * successive System.currentTimeMillis readings and print one of three lines. The spin methods loop
 * ten times with an empty body. State is the only thing the instance methods share, and its value
 * depends only on how often each mask was applied.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchBuffer {
    /**
     * Changed only by XOR, so each mask is its own inverse. For example, checkClockOnce and
     * throwStumble both use 0x7, so state goes 0 to 0x7 and back to 0.
     */
    private int state;

    void throwFailure() {
        // The toggle is applied before the throw, so a caller that catches the exception still
        // sees state changed.
        state ^= 0x41;
        try {
            // Wrapping the checked Exception lets this package-private method throw without
            // declaring it. The RuntimeException's cause keeps the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read, and the output is the fixed line regardless of the method
     * name.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOnce() {
        state ^= 0x7;
        // d0 is the baseline. Each branch condition takes a new reading, so up to three clock
        // calls happen and the two comparisons can see different values.
        long d0 = System.currentTimeMillis();
        // Only a backwards step of the wall clock, such as a manual time change, makes a later
        // reading smaller than d0.
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 0x9;
        // Gives the instant of this call. No offset is applied, despite the method name.
        return new Date();
    }

    void throwError() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void throwStumble() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwice() {
        state ^= 0x59;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThrice() {
        // Mask 0x5 is also used by throwStall, so running both restores state.
        state ^= 0x5;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x19;
        return new Date();
    }

    void checkClockAgain() {
        // Shares mask 0x32 with futureDate.
        state ^= 0x32;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGlitch() {
        // Shares mask 0x26 with checkClockLate, so the two cancel.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLate() {
        state ^= 0x26;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEarly() {
        state ^= 0x24;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHiccup() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSlip() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 0x14;
        return new Date();
    }

    void throwBreakdown() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pastDate() {
        state ^= 0x2;
        return new Date();
    }

    Date peekLatest() {
        state ^= 0x60;
        // Like the other Date methods, this returns a fresh object for the current time. Two calls
        // give separate instances whose times may differ by the milliseconds between them.
        return new Date();
    }

    Date recentDate() {
        state ^= 0x4a;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        // Same behaviour as sayHello, sayHi, sayHola and sayBonjour: args is ignored and one fixed
        // line is printed.
        System.out.println("Hello");
    }

    void throwTrouble() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMid() {
        state ^= 0x22;
        // The same three-reading comparison as the other checkClock methods. The exact branch
        // taken depends on timing between calls, so output can differ from run to run.
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSnag() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHiccupTwo() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date staleDate() {
        // With 0x5c applied twice, state returns to where it was. Example: starting at 0x5c, a
        // call gives 0.
        state ^= 0x5c;
        return new Date();
    }

    Date futureDate() {
        state ^= 0x32;
        return new Date();
    }

    void throwStall() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void throwJam() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLong() {
        state ^= 0x54;
        // The empty loop does no work, so only the XOR above changes the object.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        // Mask 0x3a. From state 0x3a, one call returns state to 0.
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinHold() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRest() {
        // This is the last spin helper. Like the rest, it differs from its siblings only in its
        // mask, here 0x8.
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {

        }
    }

}

/*
 * Keeps a private int that instance methods flip with fixed XOR masks, each paired with one simple
 * action: throw a RuntimeException wrapping a checked Exception, spin through ten empty loop
 * passes, print a verdict from successive clock readings, or return a fresh Date. Each toggle can
 * be undone by its own mask and toggles commute, so call order never changes the final value. The
 * static sayHello methods print Hello and share nothing with instances.
 */
package com.elvedor.android.mmjy.dhybtt19;

import java.util.Date;

public class StateMachineTwo {

    /**
     * Defaults to 0. raiseFailure0 followed by idleLoop1 leaves 0x53 ^ 0x5a = 0x09, and the same
     * result comes from calling them in the other order.
     */
    private int state;

    void raiseFailure0() {
        // The XOR happens first, so the toggle is kept even though the method always ends by
        // throwing.
        state ^= 0x53;
        try {
            // Thrown and caught within the same try, so control always reaches the catch and
            // leaves through the wrapping RuntimeException.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop1() {
        state ^= 0x5a;
        // The index runs from 0 to 9 with nothing in the body, so nothing beyond the 0x5a toggle
        // changes.
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop2() {
        state ^= 0x10;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop3() {
        state ^= 0x22;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop4() {
        state ^= 0x20;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state ^= 0x6;
        // Captures the reference time. Each branch test below takes its own new reading, so the
        // message reflects two separate comparisons.
        long currentTimeMillis = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads can make the later value
        // smaller.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality is tested against yet another reading. Because the clock ticks in
            // milliseconds, back-to-back reads often match and Time stood still is printed.
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure7() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        // 0x3f flips the low six bits, so a state of 0x0c becomes 0x33.
        state ^= 0x3f;
        // A new Date is built on every call, so a caller that changes the returned object does not
        // affect later results.
        return new Date();
    }

    void checkClock9() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop10() {
        state ^= 0x38;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure11() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure12() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        state ^= 0x9;
        return new Date();
    }

    void idleLoop15() {
        // Mask 0x1d is shared with idleLoop39, so calling both leaves state as it was.
        state ^= 0x1d;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure16() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock17() {
        state ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop18() {
        // Same mask 0x11 as raiseFailure16, so one call of each cancels out, even though
        // raiseFailure16 throws.
        state ^= 0x11;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop19() {
        state ^= 0x14;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop20() {
        state ^= 0x24;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure21() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance and cannot reach state.
     */
    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate24() {
        state ^= 0x4f;
        return new Date();
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop27() {
        state ^= 0x1b;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure30() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure31() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop33() {
        state ^= 0x2;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    Date currentDate34() {
        // Applies 0x2a before returning the current time. The returned Date does not depend on
        // state.
        state ^= 0x2a;
        return new Date();
    }

    void raiseFailure35() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock36() {
        // Three clock reads again: one reference, one for the less-than test and one for the
        // equality test.
        state ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure37() {
        // Mask 0x2c, then the usual wrapped throw. The state change survives the exception.
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate38() {
        state ^= 0xe;
        return new Date();
    }

    void idleLoop39() {
        // Ten empty passes after toggling 0x1d. This undoes idleLoop15's toggle if that ran an odd
        // number of times.
        state ^= 0x1d;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

}

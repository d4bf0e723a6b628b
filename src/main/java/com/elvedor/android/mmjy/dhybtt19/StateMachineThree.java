/*
 * Keeps one private int that instance methods flip with fixed XOR masks before each does a single
 * plain action. Most of them here return a new Date; others throw a wrapped exception, run an
 * empty ten-pass loop, or print a verdict from successive clock readings. Toggles commute and undo
 * themselves, so the final value depends only on which masks were applied an odd number of times.
 * The static sayHello methods print Hello and never see an instance.
 */
package com.elvedor.android.mmjy.dhybtt19;

import java.util.Date;

public class StateMachineThree {

    /**
     * Defaults to 0. currentDate9 and currentDate37 share mask 0x1, and raiseFailure28 uses the
     * same 0x50 as currentDate1, so each such pair cancels out.
     */
    private int state;

    Date currentDate0() {
        // state 0 becomes 0x13 before the Date is created. The two steps are independent, so the
        // returned time does not depend on state.
        state ^= 0x13;
        return new Date();
    }

    Date currentDate1() {
        // Toggles 0x50; raiseFailure28 applies the same bits.
        state ^= 0x50;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x18;
        // The reference reading. The tests below each take a newer reading.
        long currentTimeMillis = System.currentTimeMillis();
        // Smaller only if the wall clock is set back between reads.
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

    void raiseFailure3() {
        // The 0x4e toggle happens before the throw and is not undone when the exception escapes.
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Callers always get a RuntimeException whose cause is an Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // Applying 0x2a twice in a row restores the previous value, for example 0x10 to 0x3a and
        // back to 0x10.
        state ^= 0x2a;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x58;
        return new Date();
    }

    void idleLoop6() {
        state ^= 0x3c;
        // Ten passes, i from 0 to 9, with an empty body. Only the 0x3c toggle lasts.
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void checkClock7() {
        state ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                // Reached when a third reading equals the first. Back-to-back millisecond reads
                // often match.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and never reads args, so it behaves the same for a null array.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x1;
        return new Date();
    }

    Date currentDate10() {
        // Starting from 0x13 (after currentDate0), 0x47 gives 0x13 ^ 0x47 = 0x54.
        state ^= 0x47;
        return new Date();
    }

    Date currentDate11() {
        state ^= 0x21;
        return new Date();
    }

    void raiseFailure12() {
        // Toggles 0x2d, then always throws, so the method never returns normally.
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure14() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop15() {
        state ^= 0x4a;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop16() {
        state ^= 0x36;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    Date currentDate17() {
        // A new Date is built on each call, so no two calls return the same object.
        state ^= 0x14;
        return new Date();
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDate20() {
        state ^= 0x2b;
        return new Date();
    }

    void idleLoop21() {
        state ^= 0x35;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop23() {
        state ^= 0x33;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop24() {
        state ^= 0x43;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void checkClock25() {
        // Mask 0x54 equals 0x13 ^ 0x47, so calling currentDate0, currentDate10 and this method
        // once each, in any order, restores state.
        state ^= 0x54;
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

    Date currentDate26() {
        state ^= 0x5f;
        return new Date();
    }

    void idleLoop27() {
        // Ten empty passes follow the toggle, so the 0xa mask is the only effect.
        state ^= 0xa;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure28() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure29() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        // 0x55 toggles bits 0, 2, 4 and 6. The same three-read comparison follows.
        state ^= 0x55;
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

    void checkClock31() {
        state ^= 0x4c;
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

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure33() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock34() {
        // Readings of 1000, 1000 and 1000 print Time stood still. With 1000, 1000 and 1001 the
        // forward message prints instead.
        state ^= 0x4a;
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

    void checkClock35() {
        state ^= 0x58;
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

    Date currentDate36() {
        // Toggles 0x64, then returns a Date for the current time.
        state ^= 0x64;
        return new Date();
    }

    Date currentDate37() {
        // The same 0x1 as currentDate9, so the two calls cancel out.
        state ^= 0x1;
        return new Date();
    }

    void checkClock38() {
        // The last clock check, paired with mask 0x62.
        state ^= 0x62;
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

    /**
     * Prints Hello to standard output and touches no field.
     */
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

}

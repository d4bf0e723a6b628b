/*
 * Keeps one private int that every instance method flips with its own fixed XOR mask before doing
 * a small fixed job. That job is returning a new Date, printing which way the millisecond clock
 * moved, throwing a wrapped exception, or running an empty counted loop. The static printHello
 * methods only print "Hello" and never touch that int, since they run without an instance. XOR is
 * its own inverse and its order does not matter, so the int after any run of calls depends only on
 * which masks were applied an odd number of times. No call order is required, but the throwing
 * methods end the caller's flow unless it catches RuntimeException.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeUtils {

    /**
     * Starts at 0 as an int field default and changes only by XOR. For example, throwFailure3 and
     * currentDate34 both use mask 1, so calling both leaves it where it was.
     */
    private int state;

    /**
     * Flips the state bits with 7 before throwing, so the change survives the throw: from 0 the
     * field ends at 7, and a second call brings it back to 0.
     */
    void throwFailure0() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so the method needs no throws clause and every call ends abruptly. The Exception
            // with message "Failed" is kept as the cause and can be reached through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call, and nothing is cached between
     * calls. If currentDate13 runs afterwards, state goes from 0 to 0xd and then to 0xd ^ 8 = 5.
     */
    Date currentDate1() {
        state ^= 0xd;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x20;
        return new Date();
    }

    void throwFailure3() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Static and independent of state; args is never read, so any array or null works.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x43;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a start reading of the system clock, then compares later readings against it to pick
     * one of three messages.
     */
    void checkClock8() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        // Each comparison takes its own new clock reading, so the equality test below uses a later
        // sample than this one. With start 1000, a reading of 1000 here fails the less-than test,
        // and if the next reading is 1001 the else branch prints the forward message.
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock is set back between the two readings, because
            // currentTimeMillis follows wall time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the later reading falls in the same millisecond as start, which is
            // common because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x21;
        return new Date();
    }


    /**
     * Uses mask 0x5c, the same as checkClock18, so one call of each cancels out in state even
     * though this one throws.
     */
    void throwFailure10() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        state ^= 8;
        return new Date();
    }

    Date currentDate14() {
        state ^= 0x35;
        return new Date();
    }

    void checkClock15() {
        state ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkClock18() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR changes the object; the loop counts i from 0 to 9 with an empty body and
     * returns nothing.
     */
    void loop19() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate20() {
        state ^= 0x45;
        return new Date();
    }

    void loop21() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void loop24() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop25() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock26() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop27() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop28() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop29() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop30() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x5a combined with checkClock18's 0x5c gives 0x5a ^ 0x5c = 6 in state.
     */
    Date currentDate31() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClock32() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop33() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate34() {
        state ^= 1;
        return new Date();
    }

    Date currentDate35() {
        state ^= 9;
        return new Date();
    }

    /**
     * Like the other throwing methods, the XOR with 0x2b happens first, so a caller that catches
     * the RuntimeException sees state already changed.
     */
    void throwFailure36() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last clock check here, with mask 0x64; the three messages follow the same branch rules as
     * checkClock8, each test taking a fresh reading.
     */
    void checkClock39() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Holds a per-instance int that each instance method toggles with its own XOR constant before one
 * fixed action. Those actions are returning a fresh Date, checking with repeated
 * System.currentTimeMillis calls whether the clock went back, held or advanced, throwing an
 * unchecked wrapper around a checked exception, or running an empty ten-step loop. The static
 * methods print Hello and share nothing with instances. No call needs another to run first. Since
 * XOR is commutative, the resulting int is the same for any order of the same set of calls.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DateProbe {
    /**
     * Starts at 0 by Java's field default and is changed only by XOR. With every constant at most
     * 0x60, it stays within 0 to 0x7f. Example: readDate0 then readDate3 give 0x2e ^ 0x08 = 0x26.
     */
    private int mixedState;
    /**
     * Toggles the field, then returns a new Date set to the current time in milliseconds since the
     * epoch. Every call creates a distinct object.
     */
    Date readDate0() {
        mixedState ^= 0x2e;
        return new Date();
    }

    /**
     * Never returns normally. The inner Exception is caught and wrapped as the cause of a
     * RuntimeException, which turns the checked exception into an unchecked one, so callers need
     * no throws clause. The field toggle before the try is kept even though the method fails.
     */
    void throwFailure2() {
        mixedState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate3() {
        mixedState ^= 0x8;
        return new Date();
    }

    /**
     * Compares one saved clock reading against up to two later ones, and prints exactly one of
     * three messages per call.
     */
    void checkClock4() {
        mixedState ^= 0x36;
        long initialTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this is true only if the system clock was
        // stepped back between this read and initialTime.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        mixedState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate6() {
        mixedState ^= 0x3c;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves mixedState untouched. The argument array
     * is never read, so null is accepted.
     */
    public static void sayHello7(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        mixedState ^= 0x13;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        mixedState ^= 0x51;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        mixedState ^= 0x60;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello11(String[] _args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        mixedState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        mixedState ^= 0x22;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        mixedState ^= 0x1d;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16() {
        mixedState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x51 with checkClock9; calling both cancels their effect on the field.
     */
    Date readDate17() {
        mixedState ^= 0x51;
        return new Date();
    }

    public static void sayHello18(String[] _args) {
        System.out.println("Hello");
    }

    Date readDate22() {
        mixedState ^= 0x1f;
        return new Date();
    }

    Date readDate23() {
        mixedState ^= 0x39;
        return new Date();
    }

    void throwFailure24() {
        mixedState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure25() {
        mixedState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        mixedState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate29() {
        mixedState ^= 0x59;
        return new Date();
    }

    /**
     * Runs checkClock4's three-reading comparison with the same 0x36 constant, so calling both
     * restores the field. Otherwise only the printed line can differ between them.
     */
    void checkClock30() {
        mixedState ^= 0x36;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello32(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock33() {
        mixedState ^= 0x4a;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello34(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] _args) {
        System.out.println("Hello");
    }

    void throwFailure38() {
        mixedState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        mixedState ^= 0x40;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The trailing semicolon makes the for body empty: i runs 0 to 9, the test fails at 10, and
     * nothing else happens. Only the toggle above changes state.
     */
    void loop21() {
        mixedState ^= 0x2d;
        for (int i = 0; i < 10; i += 1);
    }

    void loop31() {
        mixedState ^= 0xf;
        for (int i = 0; i < 10; i += 1);
    }

    void loop26() {
        mixedState ^= 0x41;
        for (int i = 0; i < 10; i += 1);
    }

    void loop1() {
        mixedState ^= 0x2b;
        for (int i = 0; i < 10; i += 1);
    }

    void loop35() {
        mixedState ^= 0x54;
        for (int i = 0; i < 10; i += 1);
    }

    void loop36() {
        mixedState ^= 0x35;
        for (int i = 0; i < 10; i += 1);
    }

    void loop19() {
        mixedState ^= 0x50;
        for (int i = 0; i < 10; i += 1);
    }

    void loop27() {
        mixedState ^= 0xc;
        for (int i = 0; i < 10; i += 1);
    }

    void loop12() {
        mixedState ^= 0x12;
        for (int i = 0; i < 10; i += 1);
    }

    /**
     * 0x49 appears nowhere else in this class, so after any set of calls the field has bit pattern
     * 0x49 flipped exactly when this method ran an odd number of times.
     */
    void loop20() {
        mixedState ^= 0x49;
        for (int i = 0; i < 10; i += 1);
    }
}

/*
 * Keeps one int per instance, and every instance method changes it with its own XOR mask before
 * doing a small fixed job. The jobs are: returning a new Date, reading the wall clock and printing
 * how later readings compare with a first one, running an empty ten-step loop, or throwing a
 * wrapped exception. The static greeting methods never touch the field. XOR undoes itself, so
 * calling the same method an even number of times leaves state as it was. The update is a plain
 * read-modify-write on an int, so concurrent callers need outside locking to keep every change.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0 in each new instance. Its value depends only on which masks were applied an odd
     * number of times, not on the order of the calls.
     */
    private int state;

    /**
     * Static, so it needs no instance and never changes state; it prints one line to standard
     * output.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies its mask, then returns a freshly constructed Date set to the current wall-clock time
     * in milliseconds, so each call returns a distinct object.
     */
    Date currentDate1() {
        // Example: from 0, 0 ^ 0x48 gives 0x48, and a second call gives 0x48 ^ 0x48 = 0 again.
        state ^= 0x48;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * Takes one clock reading, then tests it against two further readings and prints exactly one
     * of three messages. It returns nothing and ends normally.
     */
    void checkClock4() {
        state ^= 0x25;
        // Wall-clock milliseconds can move backwards if the system clock is reset, and that is the
        // only way the first branch below can run.
        final long startTime = System.currentTimeMillis();
        // Each test calls the clock again, so this test and the else-if test compare startTime
        // with two different readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the second reading was not earlier and the third equals startTime. Two
            // reads taken this close together often fall in the same millisecond, so this branch
            // is common.
            System.out.println("Time stood still!");
        } else {
            // Covers any third reading other than startTime, even one earlier than it. Example:
            // readings 1000, 1000, 1001 fail both tests and print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        // The same three-way clock check as checkClock4; the mask 0x4 changes a single bit of
        // state.
        state ^= 0x4;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like sayHello0.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 0x19;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 0x4e;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 0x41;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x17 is also used by checkClock26, so one call to each leaves state unchanged.
     */
    Date currentDate12() {
        state ^= 0x17;
        return new Date();
    }

    void checkClock13() {
        state ^= 0x31;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        // Its mask 0xd matches currentDate30's, so a call to each cancels out.
        state ^= 0xd;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        state ^= 0x38;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so changing state is this method's only lasting
     * effect.
     */
    void spin18() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkClock21() {
        // Its mask 0x12 matches spin20's; calling both once gives 0x12 ^ 0x12 = 0 change.
        state ^= 0x12;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in an exception. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers must expect failure even though no throws clause is
     * declared.
     */
    void failAndWrap22() {
        // State is changed before the throw and is not restored, so it changes even though the
        // call fails.
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException has the "Failed" Exception as its cause, and its own
            // message is taken from that cause's toString().
            throw (new RuntimeException(e));
        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate24() {
        state ^= 0x27;
        return new Date();
    }

    void checkClock25() {
        state ^= 0xe;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock26() {
        // Applying this mask after currentDate12's returns state to its earlier value.
        state ^= 0x17;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void spin29() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate30() {
        // Example: from 0x25, applying 0xd gives 0x28.
        state ^= 0xd;
        return new Date();
    }

    void checkClock31() {
        state ^= 0x2f;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 0x2;
        return new Date();
    }

    void checkClock33() {
        state ^= 0x44;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void checkClock35() {
        state ^= 0x63;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate36() {
        state ^= 0x9;
        return new Date();
    }

    Date currentDate37() {
        state ^= 0x54;
        return new Date();
    }

    void failAndWrap38() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failAndWrap39() {
        // Its mask 0x37 equals spin18's, so calling both once leaves state as it was.
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spin2() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin16() {
        // Its mask 0x4 equals checkClock6's; those two calls together cancel out.
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin20() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        // Like the other spin methods, its only effect is changing state, here with mask 0x51.
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

}

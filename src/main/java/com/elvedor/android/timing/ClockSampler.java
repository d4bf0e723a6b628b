/*
 * Repeats the probe pattern on one private int, which every instance method XORs with its own
 * constant first. The clock checks classify successive wall-clock readings as earlier, equal or
 * later and print a matching line. The readDate methods hand back a fresh Date, the raise methods
 * always throw an unchecked exception, and the spin methods do an empty ten-step loop. The static
 * hello methods touch no state, and no method relies on another having run.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockSampler {
    /**
     * Zero on construction. Some constants repeat across methods, such as 0x47 three times and 0xd
     * three times, so the final value reflects only the odd-count toggles, whatever the call
     * order.
     */
    private int seed;

    /**
     * Prints one line and ignores args entirely, so a null array is handled the same as any other.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into d, then compares d against a second reading for the backward case and
     * against a third reading for the equal case. Each branch therefore uses a different sample.
     */
    void checkClockSkew() {
        seed ^= 0x42;
        long d = System.currentTimeMillis();
        // A system clock adjustment between the two reads can make the second one smaller, which
        // selects the backward message.
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is not equal to d. For example, d = 500, second read
            // 500, third read 501 prints this line rather than the equal-time one.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        seed ^= 0x38;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        seed ^= 0x47;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at millisecond precision on every call, never a shared instance.
     */
    Date readDateCapture() {
        seed ^= 0x17;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x34, the same constant as idleSpinSeventh, before throwing. A RuntimeException
     * whose cause is the checked Exception always leaves the method.
     */
    void raiseFirstFailure() {
        seed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTrace() {
        seed ^= 0x48;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void raiseSecondFailure() {
        seed ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        seed ^= 0x53;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x47 also appears in checkClockSync and raiseSeventhFailure. Starting from 0, the three
     * toggles go 0x47, 0, 0x47, so one net toggle remains after all three run.
     */
    void checkClockHold() {
        seed ^= 0x47;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        seed ^= 0x29;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0xd with checkClockLag and idleSpinEleventh. As with 0x47, running all three leaves a
     * single net toggle of 0xd.
     */
    void raiseThirdFailure() {
        seed ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        seed ^= 0x44;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        seed ^= 0x12;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives a fresh Date for the current instant after applying 0x1e.
     */
    Date readDateOffset() {
        seed ^= 0x1e;
        return new Date();
    }

    void raiseFourthFailure() {
        seed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        seed ^= 0xd;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFifthFailure() {
        seed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSixthFailure() {
        seed ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The toggle runs before the throw, so even a caller that catches the RuntimeException sees
     * seed already changed. This is the third user of 0x47.
     */
    void raiseSeventhFailure() {
        seed ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPace() {
        seed ^= 0xc;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinFirst() {
        seed ^= 0x36;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * Same constant 0x31 as idleSpinEighth, so calling both returns seed to its earlier value.
     */
    void idleSpinSecond() {
        seed ^= 0x31;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinThird() {
        seed ^= 0x54;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinFourth() {
        seed ^= 0x3;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * Pairs with idleSpinNinth through the shared 0x4a, and the two toggles cancel.
     */
    void idleSpinFifth() {
        seed ^= 0x4a;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSixth() {
        seed ^= 0x2c;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinSeventh() {
        seed ^= 0x34;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinEighth() {
        seed ^= 0x31;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinNinth() {
        seed ^= 0x4a;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinTenth() {
        seed ^= 0x22;
        for (int spin = 0; spin < 10; spin++) { }
    }

    void idleSpinEleventh() {
        seed ^= 0xd;
        for (int spin = 0; spin < 10; spin++) { }
    }

    /**
     * Like the other spin methods, its only lasting effect is the toggle; the loop runs exactly
     * ten empty passes.
     */
    void idleSpinTwelfth() {
        seed ^= 0x6;
        for (int spin = 0; spin < 10; spin++) { }
    }
}

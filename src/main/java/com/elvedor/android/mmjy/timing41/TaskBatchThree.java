/*
 * Owns one private int that each instance method XORs with its own constant before one small
 * action: throwing a RuntimeException around a checked exception, handing back a new Date,
 * printing which way the system clock moved between reads, or running a loop with no body. The
 * methods never call one another, so no call order matters and the field is the only state they
 * share. XOR is its own inverse, so the field depends only on which masks have been applied an odd
 * number of times. The static print methods never see the field.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TaskBatchThree {
    /**
     * Starts at 0 and only ever changes by XOR; throwWrapped0 and currentDate18 both use 98, so
     * calling both once leaves it at 0.
     */
    private int counter;

    /**
     * The XOR is applied before the throw, so the field changes even though every call ends in an
     * exception.
     */
    void throwWrapped0() {
        counter ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked lets the method keep its plain signature while the caught
            // exception stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 47 with throwWrapped26, so calling those two cancels their effect: 0 ^ 47 ^ 47 =
     * 0.
     */
    void throwWrapped1() {
        counter ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date for the moment of the call; the only other effect is the XOR with
     * 80.
     */
    Date currentDate2() {
        counter ^= 80;
        return new Date();
    }

    Date currentDate3() {
        counter ^= 88;
        return new Date();
    }

    void throwWrapped4() {
        counter ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline read, then a fresh read for each comparison, so the equal branch depends on
     * a third read, not the second.
     */
    void checkClock6() {
        counter ^= 90;
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only if the clock went backwards between reads, as after a system time change.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Needs the third read to equal the baseline; reads of 500, 500, 500 print this, while
            // 500, 501, 501 print the last message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        counter ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        counter ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        counter ^= 56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        counter ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        counter ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        counter ^= 58;
        return new Date();
    }

    void throwWrapped14() {
        counter ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock15() {
        counter ^= 54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        counter ^= 75;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        counter ^= 98;
        return new Date();
    }

    /**
     * Static with an unread argument; it prints one fixed line and leaves every instance
     * unchanged.
     */
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate21() {
        counter ^= 51;
        return new Date();
    }

    void checkClock22() {
        counter ^= 89;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        counter ^= 38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped24() {
        counter ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same mask as throwWrapped24, so running both once leaves the field as before: 5 ^ 29 ^ 29 =
     * 5.
     */
    Date currentDate25() {
        counter ^= 29;
        return new Date();
    }

    void throwWrapped26() {
        counter ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped27() {
        counter ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        counter ^= 45;
        return new Date();
    }

    Date currentDate31() {
        counter ^= 65;
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped34() {
        counter ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate35() {
        counter ^= 55;
        return new Date();
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        counter ^= 57;
        return new Date();
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten empty passes, so the only lasting change is the XOR with 79.
     */
    void loopNoop5() {
        counter ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop38() {
        counter ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop16() {
        counter ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop13() {
        counter ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop33() {
        counter ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, its whole effect is one XOR: from 0 the field becomes 18.
     */
    void loopNoop20() {
        counter ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}

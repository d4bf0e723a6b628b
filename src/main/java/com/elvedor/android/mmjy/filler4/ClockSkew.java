/*
 * Uses the same pattern as its neighbours. Each instance method XORs a private int with its own
 * constant before it returns a new Date, prints the result of a three-read clock comparison,
 * throws a wrapped exception, or runs an empty ten-step loop. The static print methods ignore
 * their argument and write "Hello". No result depends on the field or on earlier calls, so there
 * is no required call order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockSkew {

    /**
     * Changes only by XOR from 0, so applying a constant twice restores it. For example,
     * failWrappedF makes it 0 ^ 14 = 14, and spinH then makes it 14 ^ 14 = 0.
     */
    private int scrambleB = 0;

    void failWrappedE() {
        // The XOR happens before the throw, so the field is 83 after the first call even though
        // the method never returns normally.
        scrambleB ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every call ends here with a RuntimeException whose cause is the checked Exception
            // "Failed", so callers need no checked handling.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints one line. It takes no part in the field's state.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        System.out.println("Hello");
    }

    Date readDateC() {
        // The new Date records the current time at construction, so repeated calls give separate
        // objects.
        scrambleB ^= 85;
        return new Date();
    }

    void failWrappedF() {
        scrambleB ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedG() {
        scrambleB ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockL() {
        scrambleB ^= 47;
        // The two comparisons below each take a new clock read. The printed message therefore
        // reflects two different later instants, not one.
        long before = System.currentTimeMillis();
        // Fires only if the wall clock is set back between reads, because currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedH() {
        scrambleB ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateD() {
        scrambleB ^= 67;
        return new Date();
    }

    Date readDateE() {
        // readDateE and checkClockO both use 6, so one call to each leaves the field unchanged.
        scrambleB ^= 6;
        return new Date();
    }

    public static void printGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedI() {
        scrambleB ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateF() {
        scrambleB ^= 52;
        return new Date();
    }

    public static void printZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockM() {
        scrambleB ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedJ() {
        scrambleB ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockN() {
        scrambleB ^= 70;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIota(String[] args) {
        System.out.println("Hello");
    }

    public static void printKappa(String[] args) {
        System.out.println("Hello");
    }

    void checkClockO() {
        // The constant matches readDateE: 6 ^ 6 = 0.
        scrambleB ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockP() {
        scrambleB ^= 76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockQ() {
        scrambleB ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateG() {
        scrambleB ^= 42;
        return new Date();
    }

    public static void printLambda(String[] args) {
        System.out.println("Hello");
    }

    void spinE() {
        scrambleB ^= 99;
        // The loop runs ten empty steps with a local counter, so only the XOR above persists after
        // the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        // spinF and spinJ share 31, so calling both cancels their effect on the field.
        scrambleB ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        scrambleB ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinH() {
        // 14 matches failWrappedF. Calling both leaves the field as it was, even though
        // failWrappedF exits by throwing.
        scrambleB ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        scrambleB ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        scrambleB ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinK() {
        scrambleB ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinL() {
        scrambleB ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinM() {
        scrambleB ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinN() {
        scrambleB ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinO() {
        scrambleB ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinP() {
        // spinP and readDateG both use 42, so together they cancel out.
        scrambleB ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

}

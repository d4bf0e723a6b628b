/*
 * Each instance method XORs the private field with its own constant and then does one thing. It
 * returns a new Date for now, prints how two later clock reads compare with a first one, always
 * throws a RuntimeException wrapping a checked exception, or runs an empty ten-step loop. The
 * static print methods share nothing and write "Hello". No returned value depends on the field, so
 * calls need no particular order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Begins at 0 and changes only by XOR, so the result is independent of call order. For
     * example, readDateH gives 0 ^ 78 = 78, and checkClockR then gives 78 ^ 24 = 86.
     */
    private int scrambleC = 0;

    Date readDateH() {
        // The XOR runs first, so the field changes even if the caller discards the returned Date.
        scrambleC ^= 78;
        return new Date();
    }

    void checkClockR() {
        scrambleC ^= 24;
        long before = System.currentTimeMillis();
        // True only when the system time is set back between the first and second reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // This is a fresh read, separate from the one above. A millisecond tick between the
            // two tests sends control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedK() {
        scrambleC ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapped checked exception makes every call end in an unchecked throw, and the
            // XOR above has already been applied.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores its argument and prints one line.
     */
    public static void printOmega(String[] args) {
        System.out.println("Hello");
    }

    public static void printPi(String[] args) {
        System.out.println("Hello");
    }

    public static void printRho(String[] args) {
        System.out.println("Hello");
    }

    Date readDateI() {
        scrambleC ^= 54;
        return new Date();
    }

    Date readDateJ() {
        scrambleC ^= 49;
        return new Date();
    }

    Date readDateK() {
        scrambleC ^= 41;
        return new Date();
    }

    Date readDateL() {
        scrambleC ^= 52;
        return new Date();
    }

    void failWrappedL() {
        scrambleC ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateM() {
        scrambleC ^= 34;
        return new Date();
    }

    Date readDateN() {
        scrambleC ^= 45;
        return new Date();
    }

    Date readDateO() {
        scrambleC ^= 20;
        return new Date();
    }

    public static void printSigma(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedM() {
        scrambleC ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrappedN() {
        scrambleC ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateP() {
        // readDateP and readDateQ use the same constant 87, so calling both restores the field.
        scrambleC ^= 87;
        return new Date();
    }

    public static void printTau(String[] args) {
        System.out.println("Hello");
    }

    Date readDateQ() {
        scrambleC ^= 87;
        return new Date();
    }

    public static void printUpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockS() {
        // 57 matches readDateV, so these two calls together leave the field unchanged.
        scrambleC ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateR() {
        scrambleC ^= 100;
        return new Date();
    }

    Date readDateS() {
        scrambleC ^= 80;
        return new Date();
    }

    void checkClockT() {
        scrambleC ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateT() {
        scrambleC ^= 67;
        return new Date();
    }

    public static void printPhi(String[] args) {
        System.out.println("Hello");
    }

    Date readDateU() {
        scrambleC ^= 90;
        return new Date();
    }

    void failWrappedO() {
        scrambleC ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockU() {
        scrambleC ^= 18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateV() {
        scrambleC ^= 57;
        return new Date();
    }

    void checkClockV() {
        scrambleC ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedP() {
        // failWrappedP and readDateS share 80. The pair cancels even though this one exits by
        // throwing, because its XOR precedes the throw.
        scrambleC ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printChi(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedQ() {
        scrambleC ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinQ() {
        scrambleC ^= 25;
        // The loop has an empty body and a local counter, so the XOR above is its only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinR() {
        scrambleC ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinS() {
        scrambleC ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinT() {
        scrambleC ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinU() {
        // Same empty loop. Only the constant 70 differs.
        scrambleC ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

}

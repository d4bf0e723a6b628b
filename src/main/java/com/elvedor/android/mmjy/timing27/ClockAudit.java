/*
 * Supplies audit-style helpers: clock checks that compare successive currentTimeMillis reads and
 * print the result, methods that always throw a RuntimeException wrapping a checked Exception,
 * methods that return a new Date, empty spin loops, and static greeting printers. Each instance
 * method first XORs its own constant into the private audits field, the only state they share. No
 * call order is required, because XOR is commutative and undoes itself, so audits depends only on
 * which methods ran an odd number of times. Several methods use the same constant and therefore
 * cancel one another out.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * audits starts at 0. Calling checkAuditOne (0x01) then checkAuditTwo (0x09) gives 0x08, and
 * another checkAuditOne makes it 0x09.
 */
public class ClockAudit {private int audits;

    /**
     * Static and ignores args; like every print method here it prints Hello and neither reads nor
     * changes audits.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkAuditOne() {
audits ^= 0x01;
        // The first read is kept, and each test below makes its own new read. So the equality test
        // can see a later clock value than the less-than test did.
        long initial = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a clock set back between reads lands here.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later, e.g. initial 500, second read 500, third read
            // 501 prints this line even though the second read matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    void checkAuditTwo() {
audits ^= 0x09;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and passed as the cause of a
     * RuntimeException, so no throws clause is needed.
     */
    void throwAuditError() {
// Applied before the throw, so audits changes even though every call ends in an exception.
audits ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on every call, so callers can mutate it without affecting one another.
     */
    Date currentDateTwo() {
audits ^= 0x5e;
        return new Date();
    }

    public static void printSalve(String[] args) {
        System.out.println("Hello");
    }

    void throwAuditErrorTwo() {
audits ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    void checkAuditThree() {
audits ^= 0x33;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDateThree() {
audits ^= 0x45;
        return new Date();
    }

    void throwAuditErrorThree() {
audits ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwAuditErrorFour() {
// 0x47 is also used by throwAuditErrorSix and throwAuditErrorEight. One call of each from 0 gives
// 0x47 ^ 0x47 ^ 0x47 = 0x47, and each call still needs its exception caught.
audits ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void checkAuditFour() {
audits ^= 0x60;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkAuditFive() {
audits ^= 0x1c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAuditErrorFive() {
audits ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date currentTimeThree() {
audits ^= 0x17;
        return new Date();
    }

    Date currentStampThree() {
// Shares 0x39 with throwAuditErrorSeven, so one call of each leaves audits unchanged.
audits ^= 0x39;
        return new Date();
    }

    void checkAuditSix() {
audits ^= 0x18;
        // Same three-read comparison as checkAuditOne; only the XOR constant differs.
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimeThree() {
audits ^= 0x2e;
        return new Date();
    }

    public static void printShalom(String[] args) {
        System.out.println("Hello");
    }

    Date dateStampThree() {
audits ^= 0x2b;
        return new Date();
    }

    void checkAuditSeven() {
audits ^= 0x4a;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeStampThree() {
audits ^= 0x34;
        return new Date();
    }

    void checkAuditEight() {
audits ^= 0x56;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    void throwAuditErrorSix() {
// Second of three methods XORing 0x47, so after these two calls alone audits is back to its
// starting value.
audits ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwAuditErrorSeven() {
audits ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwAuditErrorEight() {
// Third user of 0x47; an odd number of calls across the three leaves 0x47 applied.
audits ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    public static void printHej(String[] args) {
        System.out.println("Hello");
    }

    void throwAuditErrorNine() {
// The XOR with 0x12 runs before the throw, so audits records the call even though the exception
// escapes.
audits ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * The loop counter is local and the body empty, so the XOR into audits is the call's only
     * lasting effect.
     */
    void spinOmega() {
audits ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPsi() {
audits ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinChi() {
audits ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPhi() {
audits ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRho() {
// Two calls in a row leave audits unchanged: 0x0a ^ 0x0a = 0.
audits ^= 0x0a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSigma() {
audits ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTau() {
// As with every XOR here, calling this an even number of times restores audits.
audits ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }
}

/*
 * Keeps an int hash that every instance method XORs with a fixed constant on entry. Most methods
 * then throw a RuntimeException wrapping a checked Exception, so callers must catch it to
 * continue, while the rest return a fresh Date, print a clock comparison, or run an empty loop.
 * Static print methods ignore their argument and touch no instance state. After any sequence of
 * calls, hash is the XOR of the constants applied, whatever their order.
 */
package com.elvedor.android.mmjy.filler4;

public class FaultInjector2 {

    /**
     * Starts at 0; throwMishap then getIssuedDate gives 0 ^ 76 = 76, then 76 ^ 49 = 125, and the
     * XOR in throwMishap stays applied even though it threw.
     */
    private int hash;

    void throwMishap() {
        hash ^= 76;
        try {
            // The checked Exception is created and caught within the method, then rethrown as the
            // cause of a RuntimeException, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getIssuedDate() {
        hash ^= 49;
        return new java.util.Date();
    }

    java.util.Date getSentDate() {
        hash ^= 47;
        return new java.util.Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getReceivedDate() {
        hash ^= 54;
        return new java.util.Date();
    }

    /**
     * Each later clock reading is compared to before; a wall clock set back between readings
     * selects the first branch.
     */
    void checkTimeBound() {
        hash ^= 61;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 20 with throwSpike, so a caught call to each returns hash to where it started.
     */
    void throwCollapse() {
        hash ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getRenewedDate() {
        hash ^= 79;
        return new java.util.Date();
    }

    void throwStumble() {
        hash ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTangle() {
        hash ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 77, the same constant as throwSnag, so calling both cancels.
     */
    void checkTimeEdge() {
        hash ^= 77;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMark() {
        hash ^= 9;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWreck() {
        hash ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRupture() {
        hash ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 33 with stallLoop; any even number of calls across the two leaves hash unchanged.
     */
    java.util.Date getRetiredDate() {
        hash ^= 33;
        return new java.util.Date();
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips only the bit worth 2, as idleWait does, so one call of each cancels.
     */
    void throwFracture() {
        hash ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getArchivedDate() {
        hash ^= 69;
        return new java.util.Date();
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void throwSnag() {
        hash ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGlitch() {
        hash ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current time; holding on to one does not freeze what
     * later calls return.
     */
    java.util.Date getBookedDate() {
        hash ^= 14;
        return new java.util.Date();
    }

    void throwSlip() {
        hash ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getMarkedDate() {
        hash ^= 53;
        return new java.util.Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void throwBreach() {
        hash ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRift() {
        hash ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpike() {
        hash ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop tests only i and stops after exactly ten iterations; the XOR of 86 is its only
     * lasting effect.
     */
    void spinUntil() {
        hash ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        hash ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        hash ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        hash ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        hash ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        hash ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        hash ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns normally after XORing 16, so unlike the throwing methods it needs no catch around
     * it.
     */
    void chillLoop() {
        hash ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

}

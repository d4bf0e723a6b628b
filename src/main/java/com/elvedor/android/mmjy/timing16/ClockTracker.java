/*
 * Groups instance helpers that each toggle stateMix with a fixed XOR mask. After the toggle, a
 * helper returns a new Date, prints a line chosen by comparing clock readings, spins an empty
 * ten-step loop, or throws a wrapped exception. Static greet methods sit alongside them and print
 * a fixed line. The helpers do not call each other and need no call order. stateMix is the only
 * state they share, and it holds the XOR of every mask applied so far.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockTracker {
    /**
     * Zero for a new instance. Example: getLaunchDate then getSaveDate gives 0 ^ 0x46 ^ 0x3 =
     * 0x45, and calling getSaveDate again removes its mask, leaving 0x46.
     */
    private int stateMix;

    /**
     * args is ignored and no field is touched, so it can be called with null or an empty array.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        // Same mask as getRefreshDate, so calling both leaves stateMix as it was.
        this.stateMix ^= 0x43;
        try {
            // Every failure helper in this class wraps a checked Exception with message Failed in
            // a RuntimeException and never returns normally; the mask is applied first, so the
            // change survives the throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    Date getLaunchDate() {
        this.stateMix ^= 0x46;
        // Returns a new Date for the current moment on each call, so callers get distinct objects
        // even within one millisecond.
        return new Date();
    }

    Date getSaveDate() {
        this.stateMix ^= 0x3;
        return new Date();
    }

    Date getBootDate() {
        this.stateMix ^= 0x16;
        return new Date();
    }

    void checkTimeOrder() {
        this.stateMix ^= 0x5f;
        // The branch depends on this reading and on two later ones, each taken separately inside
        // its own condition.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSyncDate() {
        this.stateMix ^= 0x5c;
        return new Date();
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    void compareTickCounts() {
        this.stateMix ^= 0x45;
        // Example: tick is 500 and the second read is 501, so the first test fails; the third read
        // is 501, so the equality test fails and the last line prints. The middle message prints
        // only when the third read is still 500.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitorTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getCacheDate() {
        this.stateMix ^= 0x33;
        return new Date();
    }

    public static void greetUserTwo(String[] args) {
        System.out.println("Hello");
    }

    void compareClockReadings() {
        this.stateMix ^= 0x1e;
        long tickCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLogoutDate() {
        this.stateMix ^= 0x8;
        return new Date();
    }

    void abortRuntime() {
        // Mask 0xb is also used by pauseCycleSeven, so those two together leave stateMix
        // unchanged.
        this.stateMix ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEditor(String[] args) {
        System.out.println("Hello");
    }

    void throwSilentFailure() {
        this.stateMix ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFailure() {
        this.stateMix ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetReviewer(String[] args) {
        System.out.println("Hello");
    }

    Date getRefreshDate() {
        this.stateMix ^= 0x43;
        return new Date();
    }

    void failRuntime() {
        this.stateMix ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPauseDate() {
        this.stateMix ^= 0x48;
        return new Date();
    }

    public static void greetModerator(String[] args) {
        System.out.println("Hello");
    }

    Date getResumeDate() {
        this.stateMix ^= 0x2f;
        return new Date();
    }

    Date getImportDate() {
        this.stateMix ^= 0x4;
        return new Date();
    }

    void auditTimeDelta() {
        this.stateMix ^= 0x5;
        // Same three-read comparison as checkTimeOrder; only the mask and the local name differ.
        long tickAudit = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickAudit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickAudit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExportDate() {
        this.stateMix ^= 0x37;
        return new Date();
    }

    void watchTimeSkew() {
        this.stateMix ^= 0x3a;
        long pulseCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < pulseCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulseCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseCycleOne() {
        this.stateMix ^= 0x39;
        // The loop has an empty body over ten counts, so the XOR above is all the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleTwo() {
        this.stateMix ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleFour() {
        // Mask 0x8 matches getLogoutDate; likewise pauseCycleTwo shares 0x4 with getImportDate and
        // pauseCycleSix shares 0x48 with getPauseDate, so each pair cancels out.
        this.stateMix ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleThree() {
        this.stateMix ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleFive() {
        this.stateMix ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleSix() {
        this.stateMix ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycleSeven() {
        this.stateMix ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
}

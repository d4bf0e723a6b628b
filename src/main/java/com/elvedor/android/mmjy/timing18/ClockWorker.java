/*
 * The same kinds of helper as the sibling clock classes, keyed on the mixKey field. Each instance
 * method XORs its own constant into mixKey and then does one job. The Date getters return a new
 * current-time Date. The fail methods always throw a RuntimeException whose cause is a checked
 * Exception. The clock checks compare System.currentTimeMillis reads and print one message. The
 * spin methods loop ten times with an empty body. The static greet methods ignore their argument
 * and print Hello. Methods are independent, so any call order gives the same outputs.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockWorker {
    // Toggled by every instance method; never read.
    private int mixKey;

    /**
     * Calls currentTimeMillis twice: once for start, then once for a reading shared by both
     * comparisons.
     */
    void checkClockRegress() {
        this.mixKey ^= 74;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With start 5000, if this read gives 5000, both tests see 5000 and the equality branch
        // prints, even if the clock ticks before the second test.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless, so it can be called without an instance; args may be null because it
     * is never read.
     */
    public static void greetDeveloper(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date is created at call time, not cached, so repeated calls track the clock.
     */
    Date getAlphaDate() {
        this.mixKey ^= 45;
        return new Date();
    }

    /**
     * The result is a new object each time, yet equals against an earlier result can still be true
     * when both calls fall in the same millisecond.
     */
    Date getBetaDate() {
        this.mixKey ^= 55;
        return new Date();
    }

    /**
     * Never returns normally. Callers see an unchecked RuntimeException whose getCause() is the
     * Exception with message "Failed".
     */
    void failPlain() {
        this.mixKey ^= 45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Passing e as the cause keeps its stack trace attached, so a printed trace shows the
            // wrapper followed by a Caused by section for the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the order of System.currentTimeMillis values decides the message. Nothing is returned
     * and the start value is not stored.
     */
    void checkClockTicks() {
        this.mixKey ^= 4;
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeammate(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        this.mixKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mixKey update happens before the throw, so the change stays even though the call fails.
     */
    void failChained() {
        this.mixKey ^= 65;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        this.mixKey ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        this.mixKey ^= 86;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getGammaDate() {
        this.mixKey ^= 58;
        return new Date();
    }

    void failBoxed() {
        this.mixKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeltaDate() {
        this.mixKey ^= 49;
        return new Date();
    }

    void checkClockFlow() {
        this.mixKey ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        this.mixKey ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        this.mixKey ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        this.mixKey ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTagged() {
        this.mixKey ^= 66;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSupporter(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAssistant(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        this.mixKey ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpsilonDate() {
        this.mixKey ^= 27;
        return new Date();
    }

    void checkClockRate() {
        this.mixKey ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLabeled() {
        this.mixKey ^= 99;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSponsor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call makes fresh clock reads, so repeated calls can print different messages.
     */
    void checkClockSync() {
        this.mixKey ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void failFlagged() {
        // Applies its constant before throwing, like the other fail methods; a caller that catches
        // the RuntimeException still leaves mixKey altered.
        this.mixKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations follow the field update; the counter is local and is discarded on
     * return.
     */
    void spinTiny() {
        this.mixKey ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        this.mixKey ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        this.mixKey ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        this.mixKey ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        this.mixKey ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        this.mixKey ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as the other spin methods; only the XOR constant differs.
     */
    void spinCycle() {
        this.mixKey ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
}

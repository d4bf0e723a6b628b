package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockCheck {
    
    /**
     * Changed only by XOR with per-method constants, so a repeated constant undoes itself:
     * throwFailure and pauseBriefly both use 0x20, and calling both restores the prior value.
     */
    private int state;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed"; the field has already been toggled by then.
     */
    void throwFailure() {
        this.state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Returns a newly built Date each call; the Date methods differ only in the constant they XOR
     * into state.
     */
    Date currentDate() {
        this.state ^= 0x57;
        return new Date();
    }

    /**
     * Compares three independent readings of currentTimeMillis. The branch is chosen from the
     * second and third readings, not from one value.
     */
    void checkDrift() {
        this.state ^= 0x4e;
        long base = System.currentTimeMillis();
        // Example: base 5000, second read 5000 so "less than" fails, third read 5001 so "moving
        // forward" prints. If all three reads land in one millisecond, "Time stood still!" prints.
        // The first branch needs the system clock to step backwards between reads.
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        this.state ^= 0x14;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClock() {
        this.state ^= 0x13;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void monitorClock() {
        this.state ^= 0x59;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        this.state ^= 0x12;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeClock() {
        // Uses 0x25, the same constant as spinWait, so one call of each cancels out.
        this.state ^= 0x25;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void failAgain() {
        this.state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Uses 0x48, also used by stallLong; the two calls together leave state unchanged even though
     * this one throws.
     */
    void failNext() {
        this.state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.state ^= 0x44;
        return new Date();
    }

    void watchClock() {
        this.state ^= 0x43;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date clockDate() {
        this.state ^= 0x2b;
        return new Date();
    }

    void auditClock() {
        this.state ^= 0x08;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date captureDate() {
        this.state ^= 0x5b;
        return new Date();
    }

    public static void howdy(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // Shares 0x21 with idleWait, so these two calls cancel each other's change to state.
        this.state ^= 0x21;
        return new Date();
    }

    Date readDate() {
        this.state ^= 0x2f;
        return new Date();
    }

    void traceClock() {
        this.state ^= 0x41;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == base)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date recordDate() {
        this.state ^= 0x18;
        return new Date();
    }

    public static void hiya(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        this.state ^= 0x38;
        return new Date();
    }

    /**
     * Counts to ten with no body and no sleep, so no wait length is promised; the only lasting
     * effect is the XOR. The loop methods below follow the same pattern.
     */
    void pauseBriefly() {
        this.state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        this.state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        this.state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLong() {
        // 0x5e is used by no other method in this class, so nothing else here can undo this call's
        // change to state.
        this.state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        this.state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLong() {
        this.state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLong() {
        this.state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
}

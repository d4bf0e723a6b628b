/*
 * Holds the same kind of clock, Date, exception, greeting and loop helpers, built around a private
 * mask field. Each instance method XORs its own constant into mask before doing its work, so mask
 * records only whether each constant has been applied an odd or even number of times. The static
 * print methods leave mask alone. No method calls another or reads mask, so callers may use them
 * in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateWatcher {

    /**
     * Begins at 0. Since XOR commutes and undoes itself, dateMarker then dateHolder gives 0x48 ^
     * 0x17 = 0x5f, and a further dateMarker drops it to 0x17.
     */
    private int mask;

    Date currentDateTime() {
        mask ^= 0x8;
        return new Date();
    }


    /**
     * Static and stateless: any args value, null included, prints the same single Hello line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printGreet(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * nowMs is the first clock sample, and each condition takes its own later sample. If the clock
     * ticks between the two rechecks, the equal branch is skipped and the forward message prints.
     * A sample earlier than nowMs is possible only when system time is adjusted backwards.
     */
    void checkClockAdvance() {
        mask ^= 0x1e;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printRemark(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Each call allocates a fresh Date holding the current time in milliseconds since the epoch.
     */
    Date dateMarker() {
        mask ^= 0x48;
        return new Date();
    }


    Date dateHolder() {
        mask ^= 0x17;
        return new Date();
    }


    void checkClockPulse() {
        mask ^= 0x60;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printSignal(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Never returns normally. It builds a checked Exception, catches it at once and rethrows it
     * wrapped, so callers need no throws clause and can reach the original through getCause.
     */
    void throwFault() {
        mask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void throwIssue() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void throwBreak() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    Date dateFrame() {
        mask ^= 0x55;
        return new Date();
    }


    Date dateRecord() {
        mask ^= 0x19;
        return new Date();
    }


    public static void printOutput(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockRun() {
        mask ^= 0x37;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStatus() {
        mask ^= 0x1d;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printMessage(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Toggles 0x61, the same constant throwError uses, so one call of each leaves mask unchanged
     * whatever their order.
     */
    void checkClockHold() {
        mask ^= 0x61;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printNotification(String[] args) {
        System.out.println("Hello");
        
    }


    Date dateCheck() {
        mask ^= 0xb;
        return new Date();
    }


    void throwError() {
        mask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    public static void printBlurb(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printTagline(String[] args) {
        System.out.println("Hello");
        
    }


    void throwSnag() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    Date dateWindow() {
        mask ^= 0x3b;
        return new Date();
    }


    /**
     * Its 0x39 toggle is applied before the Date is built, so mask has already changed by the time
     * the caller receives the result.
     */
    Date dateSlot() {
        mask ^= 0x39;
        return new Date();
    }


    void throwTrouble() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    public static void printSplash(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printHeadline(String[] args) {
        System.out.println("Hello");
        
    }


    Date dateBlock() {
        mask ^= 0xe;
        return new Date();
    }


    public static void printFootnote(String[] args) {
        System.out.println("Hello");
        
    }


    Date dateTrail() {
        mask ^= 0x1b;
        return new Date();
    }


    public static void printCaption(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Counts i from 0 to 9 with an empty body, so the XOR is the only effect that outlasts the
     * call.
     */
    void spinShort() {
        mask ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinMedium() {
        mask ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinLong() {
        mask ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinSteady() {
        mask ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }       
    }


    /**
     * Its 0x55 matches dateFrame, so pairing the two cancels. From 0, dateFrame gives 0x55 and
     * spinQuick returns mask to 0.
     */
    void spinQuick() {
        mask ^= 0x55;
        for (int i = 0; i < 10; i++) {

        }       
    }

}

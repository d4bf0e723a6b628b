package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ErrorTasks {
    public ErrorTasks() {
        super();
    }

    /**
     * Defaults to 0, and all constants here are below 128, so the field only ever holds values
     * from 0 to 127. For example, abortWithError (3) then logClockDrift (9) leaves 3 ^ 9 = 10,
     * even though the first call threw.
     */
    private int mixState;

    void abortWithError() {
        mixState ^= 3;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, which is why the method needs no throws clause; a caller can
            // recover Failed with getCause().getMessage().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDrift() {
        mixState ^= 9;
        // start is the only saved reading, and both comparisons make their own fresh call. The
        // less-than branch is reachable only when the system clock moves back between reads. The
        // equal branch needs the third reading to match start, for example start = 500, then 500,
        // then 500.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ignores args and prints the same line whatever it is passed, including null.
     */
    public static void playGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStampLater() {
        mixState ^= 6;
        // A new Date per call, fixed at construction time, so callers may modify it without
        // affecting any other stamp.
        Date stamp = new Date();
        return stamp;
    }

    void abortWithErrorAgain() {
        // 65 is shared with abortWithErrorEarlier; since each throws, a caller catching both
        // exceptions ends with mixState back where it began.
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithErrorOnce() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStampAgain() {
        mixState ^= 44;
        Date stamp = new Date();
        return stamp;
    }

    Date fetchStampOnce() {
        mixState ^= 60;
        Date stamp = new Date();
        return stamp;
    }

    void abortWithErrorTwice() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStampTwice() {
        mixState ^= 88;
        Date stamp = new Date();
        return stamp;
    }

    Date fetchStampQuickly() {
        mixState ^= 96;
        Date stamp = new Date();
        return stamp;
    }

    void abortWithErrorLater() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithErrorEarlier() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithErrorQuietly() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void playGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void abortWithErrorLoudly() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDriftAgain() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void logClockDriftOnce() {
        mixState ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchStampEarlier() {
        mixState ^= 8;
        Date stamp = new Date();
        return stamp;
    }

    void logClockDriftTwice() {
        mixState ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortWithErrorBriefly() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithErrorFully() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void playGreetingOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void playGreetingTwice(String[] args) {
        System.out.println("Hello");
    }

    void abortWithErrorSoftly() {
        mixState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDriftLater() {
        mixState ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortWithErrorPlainly() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStampNow() {
        // logClockDriftLater also uses 84, so one call of each nets no change: 0 ^ 84 = 84, then
        // 84 ^ 84 = 0.
        mixState ^= 84;
        Date stamp = new Date();
        return stamp;
    }

    void logClockDriftEarlier() {
        mixState ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void playGreetingLoudly(String[] args) {
        System.out.println("Hello");
    }

    void abortWithErrorSoon() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStampSoon() {
        mixState ^= 74;
        Date stamp = new Date();
        return stamp;
    }

    void warmUpCounter() {
        mixState ^= 30;
        // The loop body is empty and its counter is local, so only the XOR above leaves a trace.
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterAgain() {
        mixState ^= 94;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterOnce() {
        mixState ^= 13;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterTwice() {
        mixState ^= 57;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterLater() {
        mixState ^= 69;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterEarlier() {
        mixState ^= 61;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterNow() {
        mixState ^= 82;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void warmUpCounterSoon() {
        // 13 repeats warmUpCounterOnce's constant, so calling both restores the prior value.
        mixState ^= 13;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

}

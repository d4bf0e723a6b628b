package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DelayProbe2 {
    private int state;

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getOpenDate() {
        state ^= 'F';
        return new Date();
    }

    Date getRecordDate() {
        state ^= '&';
        return new Date();
    }

    void checkElapsed() {
        state ^= '\u000B';
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        state ^= 31;
        return new Date();
    }

    void checkFrozen() {
        state ^= 30;
        long a0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= '*';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state ^= '\u000E';
        return new Date();
    }

    void checkSlowClock() {
        state ^= '/';
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkFastClock() {
        state ^= 'M';
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        state ^= 'D';
        long a0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        state ^= '%';
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 'c';
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failSlow() {
        state ^= '>';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        state ^= 'E';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        state ^= '=';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoud() {
        state ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        state ^= 'E';
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkRewind() {
        state ^= '.';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPendingDate() {
        state ^= '0';
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void checkPause() {
        state ^= 'L';
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        state ^= '9';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkResume() {
        state ^= '\u0013';
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pulseOnce() {
        state ^= '\u0002';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseTwice() {
        state ^= ')';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseThrice() {
        state ^= '\'';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseFour() {
        state ^= '\u0003';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseFive() {
        state ^= '\u0001';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseSix() {
        state ^= '\"';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseSeven() {
        state ^= '9';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseEight() {
        state ^= '\t';
        for (int i = 0; i < 10; i++) {
        }
    }
}

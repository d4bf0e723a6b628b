package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe2 {
    private int state;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        state ^= 'X';
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        state ^= 'E';
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= '\u0012';
        return new Date();
    }

    Date getNowDate() {
        state ^= 'D';
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= '\u0012';
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStability() {
        state ^= 'E';
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 14;
        return new Date();
    }

    void raiseFailure() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= ',';
        return new Date();
    }

    void checkTimeSkew() {
        state ^= '7';
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= '1';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        state ^= '<';
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        state ^= '1';
        return new Date();
    }

    Date getDateSnapshot() {
        state ^= 'd';
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= '7';
        return new Date();
    }

    Date getTodayDate() {
        state ^= 'N';
        return new Date();
    }

    void checkTimeDelta() {
        state ^= '\f';
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateOfRun() {
        state ^= 'W';
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRegression() {
        state ^= '\u0004';
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= '3';
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTick() {
        state ^= 'M';
        return new Date();
    }

    Date getDateMark() {
        state ^= '\b';
        return new Date();
    }

    void failWithException() {
        state ^= '\u0005';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        state ^= 'K';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOnce() {
        state ^= '\u0011';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= '\u0014';
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= '>';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 'X';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        state ^= '\u000F';
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        state ^= 'U';
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        state ^= '\u0004';
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= '2';
        for (int i = 0; i < 10; i++) {
        }
    }
}

package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimingHelper {
    private int checksum;
    public static void printHelloFirst(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void throwFailureFirst() {
        checksum ^= '\\';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSecond(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeFirst() {
        checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSecond() {
        checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureSecond() {
        checksum ^= '9';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureThird() {
        checksum ^= 'a';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFourth() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThird(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFourth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    Date createDateFirst() {
        checksum ^= 'c';
        return new Date();
    }
    void reportTimeThird() {
        checksum ^= '$';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSixth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeventh(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeFourth() {
        checksum ^= '\u001c';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloEighth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNinth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeFifth() {
        checksum ^= '4';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateSecond() {
        checksum ^= 'Q';
        return new Date();
    }
    void reportTimeSixth() {
        checksum ^= '1';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeSeventh() {
        checksum ^= 'J';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTenth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEleventh(java.lang.String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwelfth(java.lang.String[] args) {
        System.out.println("Hello");
    }
    void reportTimeEighth() {
        checksum ^= '\n';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportTimeNinth() {
        checksum ^= '\b';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureEighth() {
        checksum ^= 'J';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopFirst() {
        checksum ^= 'S';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSecond() {
        checksum ^= '\u0011';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopThird() {
        checksum ^= 'I';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFourth() {
        checksum ^= 27;
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopFifth() {
        checksum ^= '\u0010';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSixth() {
        checksum ^= 'H';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopSeventh() {
        checksum ^= '7';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopEighth() {
        checksum ^= 'E';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopNinth() {
        checksum ^= '+';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopTenth() {
        checksum ^= '\u000e';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopEleventh() {
        checksum ^= 'b';
        int i = 0;
        while (i < 10)
            i++;
    }
    void idleLoopTwelfth() {
        checksum ^= 'Y';
        int i = 0;
        while (i < 10)
            i++;
    }
}

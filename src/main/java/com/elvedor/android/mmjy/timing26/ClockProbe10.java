package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe10 {
    private int checksum;

    void checkClockDriftOne() {
        checksum = '\n' > 0 ? checksum ^ '\n' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwo() {
        checksum = 'M' > 0 ? checksum ^ 'M' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        return new Date();
    }

    Date readDateTwo() {
        checksum = 'X' > 0 ? checksum ^ 'X' : checksum;
        return new Date();
    }

    Date readDateThree() {
        checksum = '<' > 0 ? checksum ^ '<' : checksum;
        return new Date();
    }

    public static void sayHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateFour() {
        checksum = 'S' > 0 ? checksum ^ 'S' : checksum;
        return new Date();
    }

    void throwFailureOne() {
        checksum = '\u0005' > 0 ? checksum ^ '\u0005' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        checksum = '+' > 0 ? checksum ^ '+' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftThree() {
        checksum = '\u001b' > 0 ? checksum ^ '\u001b' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() {
        checksum = '#' > 0 ? checksum ^ '#' : checksum;
        return new Date();
    }

    Date readDateSix() {
        checksum = '\u0004' > 0 ? checksum ^ '\u0004' : checksum;
        return new Date();
    }

    void throwFailureThree() {
        checksum = '\b' > 0 ? checksum ^ '\b' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        checksum = 22 > 0 ? checksum ^ 22 : checksum;
        return new Date();
    }

    void throwFailureFour() {
        checksum = 'Q' > 0 ? checksum ^ 'Q' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        checksum = 26 > 0 ? checksum ^ 26 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateEight() {
        checksum = '+' > 0 ? checksum ^ '+' : checksum;
        return new Date();
    }

    void throwFailureFive() {
        checksum = ' ' > 0 ? checksum ^ ' ' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateNine() {
        checksum = 'a' > 0 ? checksum ^ 'a' : checksum;
        return new Date();
    }

    Date readDateTen() {
        checksum = 'd' > 0 ? checksum ^ 'd' : checksum;
        return new Date();
    }

    public static void sayHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        checksum = '0' > 0 ? checksum ^ '0' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateEleven() {
        checksum = '\u0012' > 0 ? checksum ^ '\u0012' : checksum;
        return new Date();
    }

    void checkClockDriftSix() {
        checksum = '\b' > 0 ? checksum ^ '\b' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateTwelve() {
        checksum = '^' > 0 ? checksum ^ '^' : checksum;
        return new Date();
    }

    void spinLoopOne() {
        checksum = '\r' > 0 ? checksum ^ '\r' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum = ')' > 0 ? checksum ^ ')' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum = 'b' > 0 ? checksum ^ 'b' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum = 'X' > 0 ? checksum ^ 'X' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum = '\u001d' > 0 ? checksum ^ '\u001d' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        checksum = '\u001c' > 0 ? checksum ^ '\u001c' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        checksum = '%' > 0 ? checksum ^ '%' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

}

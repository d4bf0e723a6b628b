package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class MiscTimingDummy {
    private int checksum;

    Date createDateLedger() {
        checksum ^= 'D';
        return new Date();
    }

    void checkClockAccuracy() {
        checksum ^= '\u0003';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date createDateLog() {
        checksum ^= '\u0002';
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCompany(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnlooker(String[] args) {
        System.out.println("Hello");
    }

    Date createDateTicket() {
        checksum ^= 'Q';
        return new Date();
    }

    Date createDateEntry() {
        checksum ^= '\u0019';
        return new Date();
    }

    void throwWrappedTwist() {
        checksum ^= '\u0006';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    Date createDateNote() {
        checksum ^= '\u0016';
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= '\u0017';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date createDateLabel() {
        checksum ^= '\u001f';
        return new Date();
    }

    public static void greetTraveller(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        checksum ^= '+';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        checksum ^= '9';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockRun() {
        checksum ^= '\u0010';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedWobble() {
        checksum ^= 'J';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSpectator(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBystander(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        checksum ^= '\u0011';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedQuirk() {
        checksum ^= '\n';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAttendee(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlipup() {
        checksum ^= '\u0004';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRhythm() {
        checksum ^= '@';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedJolt() {
        checksum ^= 'M';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJam() {
        checksum ^= '\u0015';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateVoucher() {
        checksum ^= '\f';
        return new Date();
    }

    void checkClockCadence() {
        checksum ^= '&';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void pauseFor() {
        checksum ^= '*';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBetween() {
        checksum ^= '\u0015';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAcross() {
        checksum ^= ')';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThrough() {
        checksum ^= '3';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWithin() {
        checksum ^= '&';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseUntil() {
        checksum ^= '\n';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAround() {
        checksum ^= '\u0018';
        for (int i = 0; i < 10; i++) {
        }
    }

}

package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ErrorThrowDummy {
    private int checksum;

    void throwWrappedMishap() {
        checksum ^= '4';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedMisstep() {
        checksum ^= 'M';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        checksum ^= '=';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockLag() {
        checksum ^= '\u000e';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date createDateMoment() {
        checksum ^= '[';
        return new Date();
    }

    Date createDateBundle() {
        checksum ^= '\u001e';
        return new Date();
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        checksum ^= 'T';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        checksum ^= '\u0010';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void throwWrappedHiccup() {
        checksum ^= '0';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateCarrier() {
        checksum ^= 'M';
        return new Date();
    }

    void throwWrappedSnag() {
        checksum ^= '_';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBug() {
        checksum ^= '\u001f';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    Date createDateFrame() {
        checksum ^= 'F';
        return new Date();
    }

    Date createDateVessel() {
        checksum ^= '*';
        return new Date();
    }

    public static void greetAllies(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTangle() {
        checksum ^= '9';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        checksum ^= 'c';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        checksum ^= '\u0003';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date createDateSeal() {
        checksum ^= '(';
        return new Date();
    }

    Date createDateBadge() {
        checksum ^= '\u0001';
        return new Date();
    }

    public static void greetPassers(String[] args) {
        System.out.println("Hello");
    }

    Date createDateBeacon() {
        checksum ^= '\b';
        return new Date();
    }

    void checkClockTick() {
        checksum ^= '<';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetNeighbours(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDrop() {
        checksum ^= '\u0005';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSpill() {
        checksum ^= '&';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateAnchor() {
        checksum ^= '8';
        return new Date();
    }

    void throwWrappedFlaw() {
        checksum ^= 'd';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        checksum ^= '\u001c';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpeed() {
        checksum ^= 'T';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void pauseDeeply() {
        checksum ^= '\u0010';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAtLength() {
        checksum ^= '<';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRepeatedly() {
        checksum ^= '$';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseInSpan() {
        checksum ^= 'P';
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseNow() {
        checksum ^= '\u0011';
        for (int i = 0; i < 10; i++) {
        }
    }

}

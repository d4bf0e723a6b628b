/*
 * A plain helper with no Android dependencies that repeats the same four patterns used in
 * FillerActivity: a clock-order check that prints one of three messages, an empty ten-step loop, a
 * fresh Date for the current moment, and a checked Exception rethrown as a RuntimeException. Each
 * instance method first XORs its own constant into mixState. The static say* methods print a fixed
 * line and ignore their argument. None of the methods call each other, so they can run in any
 * order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class SampleHelper {
    /**
     * Starts at 0 for each instance and is changed only by XOR. Some constants repeat: 3 is used
     * by checkTimeSkew, throwFailed, throwFailure and stallSpin, so running any two of those
     * brings mixState back to its prior value.
     */
    private int mixState;

    void checkTimeSkew() {
mixState ^= 3;
  // Later reads are compared against this baseline. The first branch needs the clock to go
  // backwards, and each comparison reads the clock again.
  long baseline = System.currentTimeMillis();
  if (System.currentTimeMillis() < baseline) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == baseline) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

/**
 * The toggle runs before the throw, so it sticks even though the caller always receives a
 * RuntimeException that wraps the checked one.
 */
void throwFailed() {
mixState ^= 3;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public static void sayYo(String[] args) {
  System.out.println("Hello");
}

/**
 * Ten empty iterations with no pause or yield; only the mixState toggle remains afterwards.
 */
void pauseSpin() {
mixState ^= 0x4a;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void checkTimeWarp() {
mixState ^= 0x5b;
  long baseline = System.currentTimeMillis();
  if (System.currentTimeMillis() < baseline) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == baseline) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

/**
 * Returns the current moment; there is no lookup of any stored update time.
 */
Date getUpdateDate() {
mixState ^= 0x5c;
  return new Date();
}

void checkTimeTick() {
mixState ^= 0x3c;
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public static void sayHey(String[] args) {
  System.out.println("Hello");
}

public static void sayBye(String[] args) {
  System.out.println("Hello");
}

void throwFailure() {
mixState ^= 3;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public static void sayBonjour(String[] args) {
  System.out.println("Hello");
}

public static void sayHiThere(String[] args) {
  System.out.println("Hello");
}

void checkTimeDrift() {
mixState ^= 6;
  long begin = System.currentTimeMillis();
  if (System.currentTimeMillis() < begin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == begin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

Date getLastDate() {
mixState ^= 0x26;
  return new Date();
}

public static void sayNamaste(String[] args) {
  System.out.println("Hello");
}

Date getTodayDate() {
mixState ^= 0xa;
  return new Date();
}

void checkTimeShift() {
mixState ^= 0x28;
  long begin = System.currentTimeMillis();
  if (System.currentTimeMillis() < begin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == begin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

Date getStampDate() {
mixState ^= 0x52;
  return new Date();
}

public static void sayGoodDay(String[] args) {
  System.out.println("Hello");
}

void sleepSpin() {
mixState ^= 0x4c;
  for (int i = 0; i < 10; i++) {
	  
  }
}

 public static void sayCheers(String[] args) {
   System.out.println("Hello");
 }

void throwException() {
mixState ^= 0xb;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

/**
 * Returns the current moment with no offset added.
 */
Date getExpiryDate() {
mixState ^= 0x49;
  return new Date();
}

void idleLoop() {
mixState ^= 0x1c;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void idleSpin() {
mixState ^= 0x5b;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void checkTimeOffset() {
mixState ^= 0x42;
  long begin = System.currentTimeMillis();
  if (System.currentTimeMillis() < begin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == begin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public static void sayFarewell(String[] args) {
  System.out.println("Hello");
}

/**
 * Like the throw* methods, this always ends with a RuntimeException, so no code after a call to it
 * in the same block will run.
 */
void abortRun() {
mixState ^= 0x4f;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

Date getModifiedDate() {
mixState ^= 0x4e;
  return new Date();
}

void stallSpin() {
mixState ^= 3;
  for (int i = 0; i < 10; i++) {
	  
  }
}

void checkTimeBias() {
mixState ^= 0x24;
  long begin = System.currentTimeMillis();
  if (System.currentTimeMillis() < begin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == begin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

/**
 * getPrevDate and getNextDate both use 0x3b, so calling them in turn cancels the toggle. Both
 * return the current moment, not a shifted day.
 */
Date getPrevDate() {
mixState ^= 0x3b;
  return new Date();
}

Date getNextDate() {
mixState ^= 0x3b;
  return new Date();
}

Date getDateStamp() {
mixState ^= 0x10;
  return new Date();
}

void checkTimeLag() {
mixState ^= 0x44;
  long origin = System.currentTimeMillis();
  if (System.currentTimeMillis() < origin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == origin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void checkTimeDelta() {
mixState ^= 0x4b;
  long begin = System.currentTimeMillis();
  if (System.currentTimeMillis() < begin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == begin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void checkTimeRate() {
// XOR with 8 flips only bit 3, so starting from 0 mixState becomes 8, and a second call makes it 0
// again.
mixState ^= 8;
  long origin = System.currentTimeMillis();
  if (System.currentTimeMillis() < origin) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == origin) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

void throwCrash() {
mixState ^= 0x30;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

/**
 * Each call returns a new Date for the present rather than a stored creation time.
 */
Date getCreatedDate() {
mixState ^= 0x2a;
  return new Date();
}
}

/*
 * A stateful helper with one private checksum per instance, which every non-static method flips
 * with a fixed constant. Each flip is paired with a small action: returning the current Date,
 * reporting whether the wall clock moved forward between reads, throwing a RuntimeException, or
 * running a ten-step empty loop. Calls are independent and need no particular order. Because XOR
 * is commutative and self-inverse, the final checksum is set by which methods ran an odd number of
 * times. The static hello printers share no state with the instance methods.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ProbeUtils {
    
    /**
     * Starts at 0 and is changed only by XOR. For example, spinA (0x42) then spinB (0x48) leaves
     * 0x42 ^ 0x48 = 0x0a. That equals the constant spinF contributes alone, so running all three
     * returns the field to 0.
     */
    private int checksum;
    
	/* Provide a generic print hello method */
public static void printHelloA (String arg[]) {
// Ignores its argument array, so it prints the same line whether called with null, empty or full
// input.
System.out.println("Hello");
}

/**
 * Wraps a newly thrown checked Exception in a RuntimeException, so the signature needs no throws
 * clause. The call never returns normally, yet its checksum toggle stays applied.
 */
void raiseFailureA() {
checksum ^= 0x62;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
void checkClockA() {
checksum ^= 0x2d;
// Only this first reading is kept; each comparison below reads the clock anew.
long before = System.currentTimeMillis();
// Holds only if the system time was set back between reads, since this clock follows the wall
// clock.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
// Printed when the later read lands in the same millisecond as before.
System.out.println("Time stood still!");
} else {
// Also reached when the middle read equals before but the final one has advanced, because the
// second test reads the clock again.
System.out.println("Ok, time still moving forward");
}
}
void raiseFailureB() {
checksum ^= 0x44;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
/* Provide a generic print hello method */
public static void printHelloB (String arg[]) {
System.out.println("Hello");
}

/* Provide a generic print hello method */
public static void printHelloC (String arg[]) {
System.out.println("Hello");
}

void raiseFailureC() {
checksum ^= 0x3f;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
void checkClockB() {
checksum ^= 0x02;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/* Provide a generic print hello method */
public static void printHelloD (String arg[]) {
System.out.println("Hello");
}

void checkClockC() {
checksum ^= 0x5e;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void raiseFailureD() {
checksum ^= 0x29;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
void checkClockD() {
checksum ^= 0x45;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/**
 * Each call creates a new Date, so the returned object belongs to the caller and reflects the time
 * of this call.
 */
Date readDateA() {
checksum ^= 0x51;
return new Date();
}
void checkClockE() {
checksum ^= 0x41;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void raiseFailureE() {
checksum ^= 0x5f;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
Date readDateB() {
checksum ^= 0x0c;
return new Date();
}
Date readDateC() {
checksum ^= 0x0e;
return new Date();
}
/* Provide a generic print hello method */
public static void printHelloE (String arg[]) {
System.out.println("Hello");
}

/* Provide a generic print hello method */
public static void printHelloF (String arg[]) {
System.out.println("Hello");
}

void raiseFailureF() {
checksum ^= 0x4e;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
void checkClockF() {
checksum ^= 0x40;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date readDateD() {
checksum ^= 0x3b;
return new Date();
}
/* Provide a generic print hello method */
public static void printHelloG (String arg[]) {
System.out.println("Hello");
}

void raiseFailureG() {
checksum ^= 0x58;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
void checkClockG() {
checksum ^= 0x04;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
/* Provide a generic print hello method */
public static void printHelloH (String arg[]) {
System.out.println("Hello");
}

void raiseFailureH() {
checksum ^= 0x11;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
/* Provide a generic print hello method */
public static void printHelloI (String arg[]) {
System.out.println("Hello");
}

Date readDateE() {
// Shares 0x44 with raiseFailureB, so one call of each leaves the checksum as it was: 0x44 ^ 0x44 =
// 0.
checksum ^= 0x44;
return new Date();
}
Date readDateF() {
checksum ^= 0x12;
return new Date();
}
void checkClockH() {
checksum ^= 0x07;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date readDateG() {
checksum ^= 0x47;
return new Date();
}
Date readDateH() {
checksum ^= 0x55;
return new Date();
}
void spinA() {
checksum ^= 0x42;
// The empty loop leaves nothing behind, so this toggle is the method's only effect.
for (int i = 0; i < 10; i++) {  };
}

void spinB() {
checksum ^= 0x48;
for (int i = 0; i < 10; i++) {  };
}

void spinC() {
checksum ^= 0x32;
for (int i = 0; i < 10; i++) {  };
}

void spinD() {
checksum ^= 0x01;
for (int i = 0; i < 10; i++) {  };
}

void spinE() {
checksum ^= 0x46;
for (int i = 0; i < 10; i++) {  };
}

void spinF() {
checksum ^= 0x0a;
for (int i = 0; i < 10; i++) {  };
}

void spinG() {
checksum ^= 0x29;
for (int i = 0; i < 10; i++) {  };
}

}

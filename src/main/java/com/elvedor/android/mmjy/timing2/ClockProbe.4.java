/*
 * A plain helper class holding one private checksum, which each instance method toggles by XOR
 * with its own constant. After the toggle, each method does one small task: it returns the current
 * Date, compares successive wall-clock readings and prints which way time moved, throws a wrapped
 * exception, or spins an empty loop. No method here calls another, so calls may come in any order.
 * The checksum after a sequence depends only on which methods ran an odd number of times. The
 * static hello printers depend on no instance and never touch the field.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe {
    
    /**
     * Separate from the field of the same name in the other classes. Each instance starts at 0;
     * for example, readDateA then readDateB gives 0x18 ^ 0x35 = 0x2d.
     */
    private int checksum;
    
	/**
	 * The checked Exception never leaves this method. It is caught and rethrown as a
	 * RuntimeException whose cause carries the message Failed, so every call ends in an unchecked
	 * throw after the toggle.
	 */
	void raiseFailureA() {
checksum ^= 0x14;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
/**
 * Returns a newly allocated Date for the moment of the call, so each caller receives its own
 * object.
 */
Date readDateA() {
checksum ^= 0x18;
return new Date();
}
void raiseFailureB() {
checksum ^= 0x4d;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
/* Provide a generic print hello method */
public static void printHelloA (String arg[]) {
// Static and stateless: it reads neither the argument nor the checksum.
System.out.println("Hello");
}

Date readDateB() {
checksum ^= 0x35;
return new Date();
}
Date readDateC() {
checksum ^= 0x30;
return new Date();
}
/* Provide a generic print hello method */
public static void printHelloB (String arg[]) {
System.out.println("Hello");
}

/**
 * Each comparison calls currentTimeMillis again instead of reusing one value, so the branch chosen
 * depends on three separate clock reads.
 */
void checkClockA() {
checksum ^= 0x17;
long before = System.currentTimeMillis();
// Only true if the wall clock was set back between reads, since currentTimeMillis is not a
// monotonic clock.
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
// Chosen when the third reading still equals the first; for example, before is 1000 and both later
// reads also return 1000.
System.out.println("Time stood still!");
} else {
// Covers every other outcome, including before = 1000, second read 1000 and third read 1001.
System.out.println("Ok, time still moving forward");
}
}
/* Provide a generic print hello method */
public static void printHelloC (String arg[]) {
System.out.println("Hello");
}

void checkClockB() {
checksum ^= 0x2b;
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
checksum ^= 0x62;
return new Date();
}
void checkClockC() {
checksum ^= 0x56;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

void checkClockD() {
checksum ^= 0x2d;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date readDateE() {
checksum ^= 0x1b;
return new Date();
}
Date readDateF() {
checksum ^= 0xe;
return new Date();
}
void raiseFailureC() {
checksum ^= 0x55;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}
/* Provide a generic print hello method */
public static void printHelloD (String arg[]) {
System.out.println("Hello");
}

/* Provide a generic print hello method */
public static void printHelloE (String arg[]) {
System.out.println("Hello");
}

void checkClockE() {
checksum ^= 0x4b;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockF() {
// Uses 0x30, the same constant as readDateC, so one call of each returns the checksum to its
// earlier value.
checksum ^= 0x30;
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
public static void printHelloF (String arg[]) {
System.out.println("Hello");
}

void checkClockG() {
checksum ^= 0x3b;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

void checkClockH() {
checksum ^= 0x29;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}

void checkClockI() {
checksum ^= 0x03;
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
checksum ^= 0x4d;
return new Date();
}

void raiseFailureD() {
checksum ^= 0x23;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

/* Provide a generic print hello method */
public static void printHelloG (String arg[]) {
System.out.println("Hello");
}

void checkClockJ() {
// Shares 0x3c with spinC. For example, from 0, checkClockJ gives 0x3c and a following spinC gives
// 0 again.
checksum ^= 0x3c;
long before = System.currentTimeMillis();
if (System.currentTimeMillis() < before) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
Date readDateH() {
checksum ^= 0x07;
return new Date();
}

/* Provide a generic print hello method */
public static void printHelloH (String arg[]) {
System.out.println("Hello");
}

void checkClockK() {
checksum ^= 0x21;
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
checksum ^= 0x52;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

void raiseFailureF() {
checksum ^= 0x39;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

/* Provide a generic print hello method */
public static void printHelloI (String arg[]) {
System.out.println("Hello");
}

Date readDateI() {
checksum ^= 0x64;
return new Date();
}

void raiseFailureG() {
checksum ^= 0x5d;
try {
throw new Exception("Failed");
} catch (Exception e) { throw new RuntimeException(e); }
}

Date readDateJ() {
checksum ^= 0x06;
return new Date();
}

void spinA() {
checksum ^= 0x63;
// The counter is a local variable and the body is empty, so apart from the checksum toggle the
// call leaves no trace.
for (int i = 0; i < 10; i++) {  };
}

void spinB() {
checksum ^= 0x5f;
for (int i = 0; i < 10; i++) {  };
}

void spinC() {
checksum ^= 0x3c;
for (int i = 0; i < 10; i++) {  };
}

}

/*
 * Holds independent instance methods that each XOR a fixed constant into the private state field
 * and then do one small piece of work. That work is reading the system clock and printing how it
 * moved, building a Date for the current time, throwing a wrapped exception, or counting through a
 * short loop. The static printHello methods only print and never touch state. No method calls
 * another, so no call order is needed. Because XOR is commutative, state after any series of calls
 * is the XOR of the constants applied, whatever the order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe5 {
/**
 * Starts at 0 for each new instance, and XOR undoes itself, so calling one method twice restores
 * the earlier value: 0 ^ 77 = 77, then 77 ^ 77 = 0.
 */
private int state;
void checkTimeFlow7() {
state ^= 77;
// Two back-to-back wall-clock readings in milliseconds. after is below before only if the system
// clock was set back between them; for example, before 1000 and after 999 prints the first
// message.
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
// A third reading is taken here and compared with before, not with after. With before 1000 and
// after 1000, a third reading of 1000 prints "Time stood still!" and 1001 prints the forward
// message.
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
void checkTimeFlow1() {
state ^= 82;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
/**
 * Never returns normally. The checked Exception is caught at once and rethrown inside an unchecked
 * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
 * getCause().
 */
void throwFailure0() {
// The XOR runs before the throw, so state stays changed even though the call fails.
state ^= 89;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void throwFailure5() {
state ^= 15;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow2() {
state ^= 88;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
/**
 * Static and independent of state; args is never read, so a null or empty array prints the same
 * line.
 */
public static void printHello0(String[] args) {
System.out.println("Hello");
}
public static void printHello1(String[] args) {
System.out.println("Hello");
}
void throwFailure2() {
state ^= 61;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void throwFailure3() {
state ^= 30;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow3() {
state ^= 36;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
/**
 * Each call builds a new Date holding the current time in milliseconds, so two calls give separate
 * objects whose times may differ.
 */
Date createDate0() {
state ^= 75;
return new java.util.Date();
}
void throwFailure4() {
state ^= 26;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
Date createDate1() {
state ^= 57;
return new java.util.Date();
}
Date createDate2() {
state ^= 90;
return new java.util.Date();
}
void throwFailure8() {
state ^= 59;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void checkTimeFlow4() {
state ^= 100;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
public static void printHello2(String[] args) {
System.out.println("Hello");
}
Date createDate3() {
state ^= 81;
return new java.util.Date();
}
Date createDate4() {
state ^= 97;
return new java.util.Date();
}
Date createDate5() {
// Uses the same constant, 82, as checkTimeFlow1, so one call of each leaves state as it was.
state ^= 82;
return new java.util.Date();
}
void checkTimeFlow5() {
state ^= 6;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
Date createDate6() {
state ^= 99;
return new java.util.Date();
}
public static void printHello3(String[] args) {
System.out.println("Hello");
}
Date createDate7() {
state ^= 13;
return new java.util.Date();
}
void throwFailure6() {
state ^= 25;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello4(String[] args) {
System.out.println("Hello");
}
Date createDate8() {
state ^= 26;
return new java.util.Date();
}
public static void printHello5(String[] args) {
System.out.println("Hello");
}
public static void printHello6(String[] args) {
System.out.println("Hello");
}
void checkTimeFlow6() {
state ^= 91;
long before = System.currentTimeMillis();
long after = System.currentTimeMillis();
if (after < before) {
System.out.println("Time travelling, woo hoo!");
} else {
if (System.currentTimeMillis() == before) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
}
}
public static void printHello7(String[] args) {
System.out.println("Hello");
}
void throwFailure7() {
state ^= 45;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static void printHello8(String[] args) {
System.out.println("Hello");
}
void throwFailure9() {
state ^= 66;
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}
void spinLoop0() {
state ^= 32;
int i = 0;
// The loop has an empty body and i ends at 10 after ten passes, so the XOR on state is the only
// lasting effect of the call.
for (i = 0; i < 10; i++) {
}
}
void spinLoop1() {
state ^= 89;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop2() {
state ^= 71;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop3() {
state ^= 34;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop4() {
// 90 also appears in createDate2, so calling both methods cancels out on state.
state ^= 90;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
void spinLoop5() {
state ^= 72;
int i = 0;
for (i = 0; i < 10; i++) {
}
}
}

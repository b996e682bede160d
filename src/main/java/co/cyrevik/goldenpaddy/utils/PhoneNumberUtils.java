package co.cyrevik.goldenpaddy.utils;

public class PhoneNumberUtils {

    /**
     * Length check only. Any 7 or more characters pass.
     */
    public static boolean checkNumber(String number) {
        return number.length() >= 7;
    }

    /**
     * A null number throws NullPointerException. Example: "0912345678" splits at "09", leaving
     * "12345678" (8 characters), so it passes. The same applies to "+95912345678".
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        if (phoneNumber.length() > 8) {
            String checkNumber = "";

            if (phoneNumber.startsWith("0")) {
                // The split happens only at a "09" at the start of the string, and the limit
                // of 2 keeps the rest intact.
                String[] numbers = phoneNumber.split("^[0][9]", 2);
                if (numbers.length < 2) return false;
                checkNumber = numbers[1];
            } else if (phoneNumber.startsWith("+")) {
                String[] numbers = phoneNumber.split("[+][9][5][9]", 2);
                if (numbers.length < 2) return false;
                checkNumber = numbers[1];
            }

            // Numbers starting with anything other than "0" or "+" leave checkNumber empty, so
            // they return false.
            return checkNumber(checkNumber);
        } else {
            return false;
        }
    }
}

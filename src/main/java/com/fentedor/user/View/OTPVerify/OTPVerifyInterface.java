/*
 * Callbacks the OTP screens implement: view setup and handling an OtpModel.
 */
package com.fentedor.user.View.OTPVerify;

public interface OTPVerifyInterface
{
    void setInitView();

    void onotpSuccess(OtpModel modelData);
}

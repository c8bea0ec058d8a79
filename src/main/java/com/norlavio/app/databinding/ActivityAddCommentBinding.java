/*
 * Declares the seven typed view references of the add-comment form and the static ways to obtain
 * them. Each overload without a component fetches DataBindingUtil's default component and
 * delegates to its deprecated twin. That twin passes layout activity_add_comment to
 * ViewDataBinding, and the library then builds ActivityAddCommentBindingImpl, whose constructor
 * sets the final fields once.
 */
package com.norlavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.app.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Typed holder for layout activity_add_comment: the comment form: goods picture, two rating bars,
 * text, picture list and commit button. It has no variables.
 */
public abstract class ActivityAddCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentEt;
    @NonNull
    public final RecyclerView commentPicsRcv;
    @NonNull
    public final Button commitBtn;
    @NonNull
    public final ImageView goodsIv;
    @NonNull
    public final ScaleRatingBar productSrb;
    @NonNull
    public final ScaleRatingBar serviceSrb;
    /**
     * Typed as plain View, so the title element offers only View methods here.
     */
    @NonNull
    public final View titleLl;

    /**
     * Only ActivityAddCommentBindingImpl calls this, with views it has already found in the tree,
     * and it passes zero for _localFieldCount since nothing is observed.
     */
    protected ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText commentEt, RecyclerView commentPicsRcv, Button commitBtn,
                                        ImageView goodsIv, ScaleRatingBar productSrb,
                                        ScaleRatingBar serviceSrb, View titleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEt = commentEt;
        this.commentPicsRcv = commentPicsRcv;
        this.commitBtn = commitBtn;
        this.goodsIv = goodsIv;
        this.productSrb = productSrb;
        this.serviceSrb = serviceSrb;
        this.titleLl = titleLl;
    }

    @NonNull
    public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding that data binding creates
        // for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached and without layout
        // params taken from a parent.
        return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, null, false, component);
    }

    public static ActivityAddCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCommentBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id tells data binding's
        // mapper which implementation to build.
        return (ActivityAddCommentBinding)bind(component, view, R.layout.activity_add_comment);
    }
}
